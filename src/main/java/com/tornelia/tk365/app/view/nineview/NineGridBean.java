/*
 * An immutable value. The one-argument constructor marks a newly picked local file with an empty
 * id, and pictures already on the server pass their id with local false.
 */
package com.tornelia.tk365.app.view.nineview;

/**
 * One picture of a NineGridView: its path or url, the server id of a picture already uploaded
 * (empty for a new local file), and whether it is a local file.
 */
public class NineGridBean {
    private final String originUrl;
    private final String id;
    private final boolean local;

    public NineGridBean(String originUrl) {
        this(originUrl, "", true);
    }

    public NineGridBean(String originUrl, String id, boolean local) {
        this.originUrl = originUrl;
        this.id = id;
        this.local = local;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public String getId() {
        return id;
    }

    public boolean isLocal() {
        return local;
    }
}
