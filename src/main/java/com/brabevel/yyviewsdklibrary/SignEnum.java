package com.brabevel.yyviewsdklibrary;

/**
 * The release certificates that YYSDK.isRightSign expects, by SHA-1 digest of the signing
 * certificate. The maker's release certificate is not in this repository, so its digest is left
 * empty and no certificate here matches it.
 */
public enum SignEnum {
    /**
     * Compared case-insensitively with colons removed, so either hex form matches.
     */
    drarovia("");

    private final String sha1;

    SignEnum(String sha1) {
        this.sha1 = sha1;
    }

    public String getSha1() {
        return sha1;
    }
}
