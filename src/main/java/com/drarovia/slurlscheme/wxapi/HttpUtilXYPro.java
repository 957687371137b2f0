package com.drarovia.slurlscheme.wxapi;

import com.drarovia.slurlscheme.AD.OnBasicListener;

/**
 * Not yet written (issue 7): the account server's calls. This shell only compiles.
 */
public class HttpUtilXYPro {
    private static final HttpUtilXYPro ourInstance = new HttpUtilXYPro();

    public static HttpUtilXYPro getInstance() {
        return ourInstance;
    }

    private HttpUtilXYPro() {
    }

    public void findUserBean(OnBasicListener listener, OnOffLine offLine) {
    }

    public interface OnOffLine {
        void result(boolean isOffLine);
    }
}
