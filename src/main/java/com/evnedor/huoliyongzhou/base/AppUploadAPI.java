/*
 * Holds the version-check request: a fully parameterized URL on COMMON_URL, code 207 and its
 * message string.
 */
package com.evnedor.huoliyongzhou.base;

public interface AppUploadAPI extends API {

    String API_UPDATE_VERSION_URL = COMMON_URL
            + "Interface/VersionsAPI.ashx?action=GetVersion&StID=0&VersionType=Android&sign=1";


    int UPDATE_VERSION__API = 207;
    String UPDATE_VERSION_MESSAGE = "com.evnedor.huoliyongzhou.update.version.message";
}
