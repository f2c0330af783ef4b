// Stand-in for the maker's endpoint library (not available here): the server domains the SDK asks for.
package com.zenvitec.lib.endpoint;

public enum ServerDomain {
    BOOSTER_API
}
