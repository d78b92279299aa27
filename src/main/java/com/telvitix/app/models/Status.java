/*
 * Represents one status text, identified by a numeric type and a list position, with a favourite
 * flag and an optional ListType. toString writes type#position#text and Companion.parseToThis
 * reads that form back. Favourite and the ListType are not written, so a parsed Status comes back
 * unfavourited with a null ListType, which viewPagerTypeCompatibility treats as Main.
 */
package com.telvitix.app.models;

import kotlin.text.StringsKt;

import java.util.List;

import sellevel.telvitix.statuscaunoihay.ListType;

public final
class Status {
    public final ListType viewPagerTypeCompatibility() {
        return viewPagerType != null ? viewPagerType : ListType.Main;
    }

    private final int statusType, positionInList;
    private String text;

    private boolean favourite;
    private ListType viewPagerType;

    public static final Companion Companion =
                new Companion();

    public Status(int statusType, int positionInList, String text) {
        this.statusType = statusType;
        this.positionInList = positionInList;
        this.text = text;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Status parseToThis(String rawText) {
            // Splits into at most three parts, so a '#' inside the text survives: 4#12#a#b gives
            // 4, 12 and a#b. Fewer than three parts, or a non-numeric first or second field, makes
            // this throw.
            List<String> parts = StringsKt.split(rawText, new String[]{"#"}, false, 3);
            int statusType = Integer.parseInt(parts.get(0));
            int positionInList = Integer.parseInt(parts.get(1));
            return new Status(statusType, positionInList, parts.get(2));
        }
    }
    public Status(ListType viewPagerType, int statusType, int positionInList, String text) {
        this(statusType, positionInList, text);
        this.viewPagerType = viewPagerType;
    }

    public final boolean getFavourite() {
        return this.favourite;
    }

    public final int getPositionInList() {
        return this.positionInList;
    }

    public final int getStatusType() {
        return this.statusType;
    }

    public final String getText() {
        return this.text;
    }

    public final void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public final void setText(String str) {
        this.text = str;
    }
    @Override
    public String toString() {
        return String.format("%d#%d#%s", this.statusType, this.positionInList, this.text);
    }
    @Override
    public boolean equals(Object other) {
        // A non-Status argument, including null, falls to identity comparison and yields false.
        if(!(other instanceof Status))
            return super.equals(other);

        // Text and favourite are ignored, and a null ListType compares equal to Main.
        return
                    ((((Status) other).viewPagerTypeCompatibility() == viewPagerTypeCompatibility()) &&
                    ((Status) other).statusType == this.statusType) &&
                    ((Status) other).positionInList == this.positionInList;
    }

    @Override
    public int hashCode() {
        // Leaves out the ListType, which keeps it consistent with equals. Type 2 at position 5
        // hashes to 67.
        return (this.statusType * 31) + this.positionInList;
    }
}
