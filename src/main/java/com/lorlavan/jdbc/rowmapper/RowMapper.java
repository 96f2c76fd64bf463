/*
 * Contract for converting the current JDBC result-set row into one object of type T.
 */
package com.lorlavan.jdbc.rowmapper;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface RowMapper<T> {
    T mapperObject(ResultSet rs) throws SQLException;
}
