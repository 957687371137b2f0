package com.drarovia.slurlscheme.Bean;

/**
 * The value an action is bound with: a URL scheme, a phone number, a web page, a package or a
 * percentage, as the action needs.
 */
public class DetailBean {
    /**
     * Only the field the action needs is normally set; the others stay null.
     */
    private String urlScheme;
    private String phone;
    private String web;
    private String pack_name;
    /**
     * 0 when unset, and also when a stored row has no value.
     */
    private int progress;

    public String getUrlScheme() {
        return urlScheme;
    }

    public void setUrlScheme(String urlScheme) {
        this.urlScheme = urlScheme;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public String getPack_name() {
        return pack_name;
    }

    public void setPack_name(String pack_name) {
        this.pack_name = pack_name;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
