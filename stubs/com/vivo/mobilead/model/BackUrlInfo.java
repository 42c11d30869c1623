// Stand-in for the vivo ad SDK's back-url info: the stand-in opens no browser, so nothing reads it.
package com.vivo.mobilead.model;

public class BackUrlInfo {

    public BackUrlInfo(String backUrl, String btnName) {
    }
}
