/*
 * Makes the rowmapper-package RowMapper available here: one ResultSet row becomes one T.
 */
package com.lorlavan.jdbc.util;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface RowMapper<T> extends com.lorlavan.jdbc.rowmapper.RowMapper<T> {
    T mapperObject(ResultSet rs) throws SQLException;
}
