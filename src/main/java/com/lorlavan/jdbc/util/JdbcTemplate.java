/*
 * Runs parameterised SQL through a connection obtained from JdbcUtil, and logs the SQL and its
 * arguments before each run. insert and delete simply forward to update, which binds the
 * arguments, executes the statement and returns the affected-row count. selectList binds arguments
 * the same way and turns each result row into an object with the caller's RowMapper. selectOne
 * keeps only the first mapped row.
 */
package com.lorlavan.jdbc.util;

import com.lorlavan.jdbc.rowmapper.RowMapper;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class JdbcTemplate {
    //增删改部分
    public static int insert(String sql,Object...params) throws SQLException{
        return update(sql,params);
    }
    public static int update(String sql,Object...params) throws SQLException {
        LoggerUtil.info(sql,params);
        Connection conn = null;
        PreparedStatement pstmt = null;
        int row = 0;
        try {
            conn = JdbcUtil.getConnection();
            pstmt = conn.prepareStatement(sql);
            setParams(pstmt,params);
            row = pstmt.executeUpdate();
        }finally {
            JdbcUtil.close(null,pstmt);
        }
        return row;
    }
    public static int delete(String sql,Object... params) throws SQLException {
        return update(sql,params);
    }


    //查询部分
    public static <T> T selectOne(String sql, RowMapper<T> rowMapper,Object... params) throws SQLException {
        List<T> dataList = selectList(sql,rowMapper,params);
        // An empty result gives null rather than an exception, and any rows after the first are
        // ignored.
        if (dataList.size()>0){
            return dataList.get(0);
        }
        return null;
    }
    public static <T> List<T> selectList(String sql, RowMapper<T> rowMapper, Object... params) throws SQLException {
        LoggerUtil.info(sql,params);
        List<T> dataList = new ArrayList<T>();
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            conn = JdbcUtil.getConnection();
            pstmt = conn.prepareStatement(sql);
            setParams(pstmt,params);
            rs = pstmt.executeQuery();

            // Rows are mapped in result-set order, so the list follows the query's own ordering.
            while(rs.next()) {
                dataList.add(rowMapper.mapperObject(rs));
            }
            return dataList;
        }finally {
            JdbcUtil.close(rs,pstmt);
        }
    }


    private static void setParams(PreparedStatement pstmt, Object... params) throws SQLException {
        // Null or empty varargs bind nothing, so SQL without placeholders still runs.
        if(params != null && params.length > 0){
            for(int i = 0; i < params.length; i++){
                // JDBC parameter indexes start at 1, so params[0] fills the first '?'.
                pstmt.setObject(i + 1 , params[i]);
            }
        }

    }
}
