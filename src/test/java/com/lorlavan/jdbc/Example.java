/*
 * Runs JdbcTemplate's calls in sequence on a freshly created person table, printing rows as "id
 * name" strings before and after the delete.
 */
package com.lorlavan.jdbc;

import com.lorlavan.jdbc.rowmapper.RowMapper;
import com.lorlavan.jdbc.util.JdbcTemplate;

import java.sql.SQLException;

// Inserts the names given, renames the first, deletes the last.
public class Example {
    public static void main(String[] args) throws SQLException {
        JdbcTemplate.update("CREATE TABLE person (id INT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(50))");
        for (String name : args) {
            JdbcTemplate.insert("INSERT INTO person (name) VALUES (?)", name);
        }
        // On a fresh table the auto-increment ids start at 1, so id 1 is the row for args[0]; with
        // no arguments, args[0] throws.
        JdbcTemplate.update("UPDATE person SET name = ? WHERE id = ?", args[0].toUpperCase(), 1);
        RowMapper<String> mapper = rs -> rs.getInt("id") + " " + rs.getString("name");
        System.out.println("all: " + JdbcTemplate.selectList("SELECT * FROM person ORDER BY id", mapper));
        System.out.println("one: " + JdbcTemplate.selectOne("SELECT * FROM person WHERE id = ?", mapper, 1));
        // args.length equals the last id, e.g. three names get ids 1 to 3 and id 3 is deleted.
        JdbcTemplate.delete("DELETE FROM person WHERE id = ?", args.length);
        System.out.println("left: " + JdbcTemplate.selectList("SELECT * FROM person ORDER BY id", mapper));
    }
}
