/*
 * Immutable description of one recommended app, holding its bundle id, name, description and image
 * link exactly as passed to the constructor. No value is checked, so nulls reach the getters
 * unchanged.
 */
package com.telvitix.ext.quickext.models;

public final
class AppReference {
    private final String bundle_id;
    private final String name;
    private final String desc;
    private final String image_link;

    public AppReference(String bundle_id, String name, String desc, String image_link) {
        this.bundle_id = bundle_id;
        this.name = name;
        this.desc = desc;
        this.image_link = image_link;
    }

    public final String getBundle_id() {
        return bundle_id;
    }

    public final String getDesc() {
        return desc;
    }

    public final String getImage_link() {
        return image_link;
    }

    public final String getName() {
        return name;
    }
}
