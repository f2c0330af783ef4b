// Stand-in for the maker's endpoint library (not available here). The server URL comes from the
// system property "booster.api.url" (default http://127.0.0.1:8080/, this machine) with the given
// path appended.
package com.zenvitec.lib.endpoint;

public final class ServerUrlSettings {
    public static final String PROPERTY = "booster.api.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:8080/";

    private ServerUrlSettings() {
    }

    public static ServerUrl get(ServerDomain domain, String path) {
        String base = System.getProperty(PROPERTY, DEFAULT_URL);
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return new ServerUrl(path.startsWith("/") ? base + path : base + "/" + path);
    }
}
