package com.lorrivex.insider;

//class that pairs a name with a count
public class NamedCount {

    String name;
    int count;

    /**
     * Pairs a name with a count; only the count can change after construction.
     */
    NamedCount(String obj, int quantity) {
        name = obj;
        count = quantity;
    }

    String getName() {
        return name;
    }

    int getCount() {
        return count;
    }

    void setCount(int value) {
        count = value;
    }
}
