package com.lorrivex.insider;

//holds one store item's listing and whether it is owned
class StoreItem {
    /**
     * title must not be null, or getName and wipeName throw.
     */
    private String title;
    private String description;
    private String price;
    private int iconId;
    private String sku;
    private boolean owned;

    /**
     * Passing a null Boolean as owned throws when it is unboxed.
     */
    StoreItem(String title, String description, String price, int iconId, String sku, Boolean owned) {
        this.title = title;
        this.description = description;
        this.price = price;
        this.iconId = iconId;
        this.sku = sku;
        this.owned = owned;
    }

    public String getName() {
        // getName never returns the raw title. The "(Insider)" marker is always stripped.
        return wipeName();
    }

    /**
     * The spaces around the marker stay, so "Pack (Insider)" becomes "Pack " with a trailing
     * space.
     */
    public String wipeName() {
        // Every occurrence of the marker is removed, not just the first.
        return title.replace("(Insider)", "");
    }


    public String getPrice(){return price;}

    public int getIconId() {
        return iconId;
    }

    public String getSku()
    {
        return this.sku;
    }

    public boolean isOwned() {
        return owned;
    }

    /**
     * owned is the only field that changes after construction.
     */
    public void setOwned(boolean owned) {
        this.owned = owned;
    }
}
