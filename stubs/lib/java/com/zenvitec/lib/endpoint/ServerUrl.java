// Stand-in for the maker's endpoint library (not available here): the URL ServerUrlSettings hands out.
package com.zenvitec.lib.endpoint;

public final class ServerUrl {
    private final String url;

    ServerUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
