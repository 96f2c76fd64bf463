/*
 * Logs an SQL string and its parameters as one info line, e.g. info("x=?", 1) gives "SQL: x=?
 * params: [1]".
 */
package com.lorlavan.jdbc.util;

import java.util.Arrays;
import java.util.logging.Logger;

public class LoggerUtil {
    private static final Logger LOGGER = Logger.getLogger(LoggerUtil.class.getName());

    public static void info(String sql, Object... params) {
        LOGGER.info("SQL: " + sql + " params: " + Arrays.toString(params));
    }
}
