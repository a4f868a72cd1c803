/*
 * Wraps a list of numbers, each with an int color and the number as text, both read through
 * getters.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class LoveCodeBean {
    private List<NumberList> numberList;

    public List<NumberList> getNumberList() {
        return numberList;
    }

    public static class NumberList {
        private int color;
        private String number;

        public int getColor() {
            return color;
        }

        public String getNumber() {
            return number;
        }
    }
}
