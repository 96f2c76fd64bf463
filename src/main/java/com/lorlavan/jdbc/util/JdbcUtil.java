/*
 * Loads connection settings from jdbc.properties once, when the class is loaded, then gives each
 * thread one connection that it reuses on every call. A new connection is opened only when the
 * thread has none yet or its last one was closed. close releases a result set and then its
 * statement.
 */
package com.lorlavan.jdbc.util;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

public class JdbcUtil {
    private static final Properties PROPS = new Properties();
    // One connection per thread, handed back on every call; JdbcTemplate never closes it.
    private static final ThreadLocal<Connection> CONN = new ThreadLocal<Connection>();

    static {
        try (InputStream in = JdbcUtil.class.getClassLoader().getResourceAsStream("jdbc.properties")) {
            PROPS.load(in);
        } catch (IOException e) {
            // Any read error fails class initialization, so no method of this class can be used
            // afterwards.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static Connection getConnection() throws SQLException {
        Connection conn = CONN.get();
        // isClosed catches a connection closed elsewhere; a fresh one then replaces it in this
        // thread's slot.
        if (conn == null || conn.isClosed()) {
            conn = DriverManager.getConnection(PROPS.getProperty("url"),
                    PROPS.getProperty("user"), PROPS.getProperty("password"));
            CONN.set(conn);
        }
        return conn;
    }

    public static void close(ResultSet rs, Statement stmt) throws SQLException {
        try {
            if (rs != null) {
                rs.close();
            }
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
    }
}
