/*
 * Tests JdbcTemplate's insert, update, delete and select calls against an item table. The table is
 * rebuilt before every test with rows (1,"a") and (2,"b"), so each test starts from the same two
 * rows. Results are checked as returned row counts, or by reading names back in id order through
 * names(). The select methods are shown to accept a RowMapper from this package as well as the one
 * in the rowmapper package.
 */
package com.lorlavan.jdbc.util;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.SQLException;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class JdbcTemplateTest {
    /**
     * With no import, RowMapper here is the one in this package; it maps each row to its name
     * column.
     */
    private static final RowMapper<String> NAME = rs -> rs.getString("name");

    @Before
    public void setUp() throws SQLException {
        // Dropping first lets CREATE succeed even when an earlier test left the table behind.
        JdbcTemplate.update("DROP TABLE IF EXISTS item");
        JdbcTemplate.update("CREATE TABLE item (id INT PRIMARY KEY, name VARCHAR(20))");
        // One statement inserts both rows, with its four parameters bound in order.
        JdbcTemplate.insert("INSERT INTO item VALUES (?, ?), (?, ?)", 1, "a", 2, "b");
    }

    private static List<String> names() throws SQLException {
        return JdbcTemplate.selectList("SELECT name FROM item ORDER BY id", NAME);
    }

    @Test
    public void insertReturnsCountAndAddsRow() throws SQLException {
        assertEquals(1, JdbcTemplate.insert("INSERT INTO item VALUES (?, ?)", 3, "c"));
        assertEquals(asList("a", "b", "c"), names());
    }

    @Test
    public void updateReturnsCountAndChangesRows() throws SQLException {
        assertEquals(1, JdbcTemplate.update("UPDATE item SET name = ? WHERE id = ?", "z", 2));
        assertEquals(asList("a", "z"), names());
    }

    @Test
    public void deleteReturnsCountAndRemovesRow() throws SQLException {
        assertEquals(1, JdbcTemplate.delete("DELETE FROM item WHERE id = ?", 1));
        assertEquals(asList("b"), names());
    }

    @Test
    public void selectOneGivesFirstRowOrNull() throws SQLException {
        // DESC puts "b" first, showing that selectOne returns the first of several rows.
        assertEquals("b", JdbcTemplate.selectOne("SELECT name FROM item ORDER BY id DESC", NAME));
        // No row has id 9, so selectOne returns null.
        assertNull(JdbcTemplate.selectOne("SELECT name FROM item WHERE id = ?", NAME, 9));
    }

    @Test
    public void selectListGivesRowsInOrderOrEmpty() throws SQLException {
        assertEquals(asList("b", "a"), JdbcTemplate.selectList("SELECT name FROM item ORDER BY id DESC", NAME));
        assertTrue(JdbcTemplate.selectList("SELECT name FROM item WHERE id = ?", NAME, 9).isEmpty());
    }

    @Test
    public void selectsThroughRowmapperPackageMapper() throws SQLException {
        // The full name is needed because the simple name RowMapper already resolves to this
        // package's type.
        com.lorlavan.jdbc.rowmapper.RowMapper<String> fuller = rs -> rs.getString("name");
        assertEquals(asList("a", "b"), JdbcTemplate.selectList("SELECT name FROM item ORDER BY id", fuller));
    }

    @Test(expected = SQLException.class)
    public void wrongStatementThrows() throws SQLException {
        // The table does not exist, so the database error reaches the caller as an SQLException.
        JdbcTemplate.update("UPDATE missing SET name = ?", "x");
    }
}
