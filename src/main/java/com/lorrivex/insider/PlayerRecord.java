package com.lorrivex.insider;

//hold player info data locally...
class PlayerRecord {
    private String name;
    private String title;
    private String description;
    private int code;
    private String typeName;
    private boolean revealed;

    /**
     * The isAlive argument is stored as revealed. Passing a null Boolean throws when it is
     * unboxed.
     */
    PlayerRecord(String name, String title, String description, int code, String typeName, Boolean isAlive) {
        this.name = name;
        this.title = title;
        this.description = description;
        this.code = code;
        this.typeName = typeName;
        this.revealed = isAlive;
    }

    public String getName() {
        // getName never returns the raw name. The "(Insider)" marker is always stripped.
        return wipeName();
    }

    public String wipeName() {
        // Every occurrence of the marker is removed, not just the first.
        return name.replace("(Insider)", "");
    }


    public String getDescription(){return description;}

    public int getCode() {
        return code;
    }

    public String getTypeName()
    {
        return this.typeName;
    }

    public boolean isRevealed() {
        return revealed;
    }

    public void setRevealed(boolean alive) {
        this.revealed = alive;
    }
}
