/*
 * A TEST table row holding only a nullable Long id; null means no insert has assigned one yet.
 */
package com.sydetro.driver.db;

public class Test {

    private Long id;

    public Test() {
    }

    public Test(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
