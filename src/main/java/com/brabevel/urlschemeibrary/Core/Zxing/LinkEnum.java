/*
 * Holds a fixed catalogue of 130 deep-link entries. Each entry pairs a display label with a URI
 * string. Every constant goes through the single six-argument constructor, which copies its
 * arguments into mutable fields. The getters read those fields back and the setters overwrite them
 * in place on the one shared constant. In every entry the detail, package and app-name slots are
 * empty strings and the image slot is the same drawable resource, so the label and the URI are the
 * only values that vary from one constant to the next.
 */
package com.brabevel.urlschemeibrary.Core.Zxing;

import com.brabevel.urlschemeibrary.R;

/**
 * Declaration order fixes both the order of values() and each ordinal. The numeric suffix of every
 * name equals its ordinal: Link0 is ordinal 0 and Link129 is ordinal 129, so values().length is
 * 130. Inserting a constant anywhere but the end shifts every later ordinal and puts the suffixes
 * out of step with it. valueOf("Link7") resolves by constant name, not by label, and throws
 * IllegalArgumentException for a name that is not declared.
 */
public enum LinkEnum {
    /**
     * Arguments run label, detail, image resource id, package, app name, URI. The url query value
     * is percent-encoded as RFC 3986 describes, so %3A stands for a colon and %2F for a slash, and
     * https%3A%2F%2F reads as the start of an https address once decoded. Keeping it encoded lets
     * the nested address ride inside one outer parameter without its own slashes or separators
     * ending the outer query early.
     */
    Link0("支付宝积分签到",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=68687805&amp;url=https%3A%2F%2Frender.alipay.com%2Fp%2Fyuyan%2F180020380000000023%2Fpoint-sign-in.html"),
    /**
     * This is the simplest form in the table: one appId pair and no separator, so nothing nested
     * needs escaping. Link2, Link4, Link27 and Link28 follow the same shape with a different
     * appId. The enum treats that number as opaque text.
     */
    Link1("支付宝蚂蚁森林能量",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=60000002"),
    Link2("支付宝蚂蚁庄园",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=66666674"),
    /**
     * Between query pairs the literal holds the five characters &amp; rather than a single
     * ampersand. The constructor copies the text unchanged and getUrlScheme returns it exactly as
     * written. Any unescaping of that sequence therefore has to happen wherever the string is
     * consumed.
     */
    Link3("支付宝芭芭农场",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=68687599&amp;source=normalshare&amp;chInfo=ch_share__chsub_CopyLink&amp;fxzjshareChinfo=ch_share__chsub_CopyLink&amp;apshareid=AE3FAB52-BB73-4485-9812-1A33BA73EA53&amp;shareBizType=BABAFarm&amp;launchKey=4388e92a-0f51-49c0-8312-73893e38acda-1685734605602"),
    /**
     * This appId has sixteen digits against eight for Link0 to Link3. It is kept as a string, so
     * no int or long range applies to it and its length is free.
     */
    Link4("支付宝商家积分",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=2021002146676764"),
    /**
     * Link5, Link6 and Link7 share one scheme, which differs from the one Link0 to Link4 use, and
     * they pass saId instead of appId. The three differ only in that saId value, so the label is
     * the readable part that tells them apart in values().
     */
    Link5("支付宝付款",
            "",
            R.drawable.link,
            "",
            "",
            "alipayqr://platformapi/startapp?saId=20000056"),
    Link6("支付宝扫码",
            "",
            R.drawable.link,
            "",
            "",
            "alipayqr://platformapi/startapp?saId=10000007"),
    Link7("支付宝转账",
            "",
            R.drawable.link,
            "",
            "",
            "alipayqr://platformapi/startapp?saId=20000116"),
    /**
     * Inside the encoded url value, %3F and %26 are an escaped question mark and ampersand, so the
     * inner address keeps its own query within this single outer parameter. %25 is an escaped
     * percent sign: %25E4 decodes once to %E4, which is still encoded, so that part needs two
     * decoding passes to reach its raw bytes. Link21 carries the same appId with a different url
     * value.
     */
    Link8("支付宝出行优惠里程签到",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=68687728&amp;url=https%3A%2F%2F68687728.h5app.alipay.com%2Fwww%2FmileageHome.html%3Fscene%3DpassengerTicket%26chInfo%3Dbannercxyh%26cityCode%3D440600%26cityName%3D%25E4%25BD%259B%25E5%25B1%25B1&amp;chInfo=ch_share__chsub_CopyLink&amp;apshareid=A71B9E86-E03A-4775-9145-42FAC320D582&amp;shareBizType=H5App_XCX&amp;fxzjshareChinfo=ch_share__chsub_CopyLink&amp;launchKey=4730bf57-eac6-436d-9895-b9eff1db777f-1691438515673"),
    /**
     * %3D is an escaped equals sign and %26 an escaped ampersand. Every key=value pair of the
     * nested address therefore stays inside the url parameter until that value is decoded. The
     * trailing launchKey pair sits outside url because it follows an unescaped separator.
     */
    Link9("支付宝赚小钱钱签到",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=20000067&amp;url=https%3A%2F%2Frender.alipay.com%2Fp%2Fyuyan%2F180020010001206703%2Fdispatch.html%3F__webview_options__%3DshowOptionMenu%3DNO%26caprMode%3Dsync%26token%3D2023081400001006640029899692%26chInfo%3Dch_share__chsub_CopyLink%26fxzjshareChinfo%3Dch_share__chsub_CopyLink%26apshareid%3D2821B37D-499E-4570-90A0-DD54C0420A1F%26shareBizType%3DztokenV0_tBaXseyJ&amp;launchKey=340aaf72-1794-4132-aaba-25e5f5b9b8e2-1691960980504"),
    /**
     * One inner pair of the encoded page value ends with refToken%3D and nothing after it, so
     * after decoding that key has an empty value. The enum keeps the whole page value as text and
     * neither trims nor drops the empty pair.
     */
    Link10("支付宝消费金签到",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=2019112669453030&amp;page=sub1%2Fpages%2FmakeConsume%2Findex%3F__appxPageId%3D1%26userType%3Dold%26isSigned%3Dfalse%26feedsPluginCode%3DXIAOFEIJIN_FEEDS%26refToken%3D&amp;enbsv=0.2.2303221641.9&amp;chInfo=ch_share__chsub_CopyLink&amp;apshareid=249492EA-7783-4F08-AA42-6D792B54046B&amp;shareBizType=H5App_XCX&amp;fxzjshareChinfo=ch_share__chsub_CopyLink&amp;launchKey=b303b728-5a4e-420b-befa-6e751d701ec4-1689609773226"),
    Link11("支付宝高德打车",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=2018070960585195&amp;page=page%2Fswitch_tab%2FWelfareCenter%2FWelfareCenter%3F__appxPageId%3D2&amp;enbsv=0.5.2308021908.55&amp;chInfo=ch_share__chsub_CopyLink&amp;apshareid=B14701E5-9AB8-4BFE-8504-E9345005DDD1&amp;shareBizType=H5App_XCX&amp;fxzjshareChinfo=ch_share__chsub_CopyLink&amp;launchKey=712e8e5c-5dda-4241-8912-84374c46cdce-1691438997716"),
    Link12("支付宝天天赚小钱签到",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=2021003140679313&amp;page=pages%2Findex%2Findex%3FpageSource%3Dfx%26acCode%3Dacfc145bd037f24733&amp;enbsv=0.2.2308031833.47&amp;chInfo=ch_share__chsub_CopyLink&amp;apshareid=0BE77F75-B9C7-4CD3-B899-90710009ECF3&amp;shareBizType=H5App_XCX&amp;fxzjshareChinfo=ch_share__chsub_CopyLink&amp;launchKey=ea87cd7a-eea0-426b-bce8-ddbf38b896ee-1691960622873"),
    Link13("支付宝玩赚支付宝签到",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=2060090000285454&amp;launchKey=32ef3002-ec22-4577-ab97-f0e21a958fc6-1691399345507"),
    Link14("支付宝神奇海洋",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=2021003115672468&amp;source=ocean&amp;chInfo=ch_share__chsub_CopyLink&amp;fxzjshareChinfo=ch_share__chsub_CopyLink&amp;apshareid=6E700953-5AF7-46FB-8675-4A0FF237BBC2&amp;shareBizType=ztokenV0_tERqxGTm&amp;launchKey=95214ac9-f7e3-4e94-913e-2eb655d7e50a-1685734511228"),
    /**
     * This value nests three levels: page holds an encoded path, and that path's link parameter
     * holds an address encoded twice. %253A decodes once to %3A and a second time to a colon, and
     * %2526 becomes %26 and then an ampersand. Stripping one layer therefore still leaves the
     * innermost address intact as a single value.
     */
    Link15("支付宝中国移动签到",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=2018112062226732&amp;page=subPackages%2FaliWeblink%2Findex%3Flink%3Dhttps%253A%252F%252Fwx.10086.cn%252Fqwhdhub%252Fqwhdmark%252F1021122301%253Fys%253DJHQD9999999999%2526touch_id%253D15-02-10009-7353-01%2526redirectSource%253DSSO_YQS%2526isReload%253D1%2526webView%253Dtrue&amp;enbsv=0.2.2306081548.13&amp;chInfo=ch_share__chsub_CopyLink&amp;apshareid=8593B981-EEE2-4CB9-8F07-D048B016A949&amp;shareBizType=H5App_XCX&amp;fxzjshareChinfo=ch_share__chsub_CopyLink&amp;launchKey=7d56203a-9771-447d-86e5-156259337b1f-1686655049626"),
    Link16("支付宝集集金币签到",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=2021004100655290&amp;page=pages%2Findex%2Findex%3Fchannel%3Dshare&amp;enbsv=0.2.2308091743.36&amp;chInfo=ch_share__chsub_CopyLink&amp;apshareid=CF790F9B-9CA1-4D2B-9704-3EA26BF47FF1&amp;shareBizType=H5App_XCX&amp;fxzjshareChinfo=ch_share__chsub_CopyLink&amp;launchKey=b312f23f-eedc-462f-8a25-435b789e37c8-1691961053142"),
    Link17("支付宝集宝星球签到",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=2021002145698012&amp;page=pages%2Findex%2Findex%3Fchannel%3Djjz%26auto%3D1&amp;enbsv=0.2.2306182113.38&amp;chInfo=ch_share__chsub_CopyLink&amp;apshareid=301CFDEB-5427-48BE-9B79-F821C8284EB2&amp;shareBizType=H5App_XCX&amp;fxzjshareChinfo=ch_share__chsub_CopyLink&amp;launchKey=a93005a7-341e-4d3c-a7b7-c56742e00991-1691960382193"),
    Link18("支付宝消费券",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=68687742&amp;etOperationType=com.alipay.promofrontcenter.coupon.router.decide&amp;etIntercept=YES&amp;chInfo=ch_share__chsub_CopyLink&amp;fxzjshareChinfo=ch_share__chsub_CopyLink&amp;apshareid=AB7857AE-CA84-4EB1-A3F5-9B818F6659C3&amp;shareBizType=ztokenV0_LyrZTMxT&amp;launchKey=e6c181df-44ba-4673-ae23-d29b02697bdb-1691307601936"),
    Link19("支付宝签到赚钱",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=2019070265714389&amp;page=pages%2FcollectFare%2FcollectFare%3Fchannel%3Dshare&amp;enbsv=0.2.2308071811.41&amp;chInfo=ch_share__chsub_CopyLink&amp;apshareid=589BE9F7-7A3B-4512-877B-DA5906C6B59A&amp;shareBizType=H5App_XCX&amp;fxzjshareChinfo=ch_share__chsub_CopyLink&amp;launchKey=81ee9e94-490d-428d-8991-931a57e6768a-1691960555571"),
    /**
     * Link20 and Link23 share the same appId and differ only in their page value, so two constants
     * can target the same handler with different entry pages. Nothing in the enum requires labels,
     * URIs or appIds to be unique.
     */
    Link20("支付宝爱估回收签到",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=2018090561299421&amp;page=pages%2Ftabbar%2Ftask%2Findex&amp;enbsv=0.2.2307301125.26&amp;chInfo=ch_share__chsub_CopyLink&amp;apshareid=D3CFBC5E-61EE-4609-BD79-C6DE431DAEBC&amp;shareBizType=H5App_XCX&amp;fxzjshareChinfo=ch_share__chsub_CopyLink&amp;launchKey=d9acdcc6-b027-4299-8d61-d677ba74e6ba-1691437895320"),
    /**
     * This shares its appId with Link8 and differs in the encoded url value. A scan of values()
     * that compares only the appId part would reach Link8 first, because values() follows
     * declaration order.
     */
    Link21("支付宝出行优惠签到",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=68687728&amp;url=https%3A%2F%2F68687728.h5app.alipay.com%2Fwww%2Findex.html%3Fscene%3Dbus%26mainScene%3DuseMileage%26chInfo%3Dduanxin&amp;fxzjshareChinfo=ch_share__chsub_CopyLink&amp;apshareid=D00EF0DF-647F-4EEB-A5EC-2BB975750038&amp;shareBizType=H5App_XCX&amp;shareTimestamp=1695792580092&amp;launchKey=cfeb9d44-c631-4d18-9f08-a93cd5298afe-1695792591405"),
    Link22("支付宝网商银行福利金",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=77700207&amp;page=pages%2Fh5InWebview%2Findex&amp;enbsv=0.8.2307101438.10&amp;chInfo=ch_share__chsub_CopyLink&amp;apshareid=8062FE91-0D65-46FD-AF50-A70D0E9FD7FB&amp;shareBizType=H5App_XCX&amp;fxzjshareChinfo=ch_share__chsub_CopyLink&amp;launchKey=2b658371-4c4e-457c-b7a3-6cb3200a3a8c-1689150777438"),
    /**
     * Inside page, %3F starts the query of the inner path and %26 joins its two pairs. Both pairs
     * therefore remain part of page rather than becoming outer parameters.
     */
    Link23("支付宝爱估回收签到提现",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=2018090561299421&amp;page=pages%2Fmine%2Fdeposit%2Foperation%3F__appxPageId%3D1%26__id__%3D1&amp;enbsv=0.2.2307301125.26&amp;chInfo=ch_share__chsub_CopyLink&amp;apshareid=72579219-2A87-44A2-ACFA-539A30671DE4&amp;shareBizType=H5App_XCX&amp;fxzjshareChinfo=ch_share__chsub_CopyLink&amp;launchKey=4de8f20b-2955-4149-bd2b-174943891a4f-1691438000162"),
    /**
     * This encoded page value begins with %2F, a leading slash, whereas Link25's page begins
     * directly with a path segment. The channel and gid pairs inside it are joined with %26 and
     * %3D, so they stay within page.
     */
    Link24("支付宝赚点是点签到",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=2021002117637233&amp;page=%2Fpages%2Fhome%2Fhome%3Fchannel%3D5%26gid%3D196%26yaoqingid%3D2088522732371646&amp;enbsv=0.2.2306301949.7&amp;chInfo=ch_share__chsub_CopyLink&amp;apshareid=EDB81777-C7B4-4A75-877F-0A1835C0FEB1&amp;shareBizType=H5App_XCX&amp;fxzjshareChinfo=ch_share__chsub_CopyLink&amp;launchKey=1a7aaf35-3b2a-4255-9883-88785e999fa4-1691960822516"),
    Link25("支付宝天天拼图签到",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=2021003199675485&amp;page=pages%2Findex%2Findex%3Fchannel%3Dshare&amp;enbsv=0.2.2308081340.10&amp;chInfo=ch_share__chsub_CopyLink&amp;apshareid=D702C93C-B90C-4A80-9DE5-828C72A2DBBB&amp;shareBizType=H5App_XCX&amp;fxzjshareChinfo=ch_share__chsub_CopyLink&amp;launchKey=a1dc3e6c-683d-41d1-b636-dfd80c8c3671-1691960759714"),
    Link26("支付宝飞猪旅行签到",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=2018081461095002&amp;page=pages%2Findex%2Findex&amp;enbsv=0.2.2305291352.25&amp;chInfo=ch_share__chsub_CopyLink&amp;apshareid=905FFEDA-2F95-4185-A3AF-F8781EE21DE1&amp;shareBizType=H5App_XCX&amp;fxzjshareChinfo=ch_share__chsub_CopyLink&amp;launchKey=fd59e8da-0b3f-4dd5-96f1-2a788f835717-1685680410119"),
    Link27("支付宝我的快递",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=20000754"),
    Link28("支付宝菜鸟小程序",
            "",
            R.drawable.link,
            "",
            "",
            "alipays://platformapi/startapp?appId=2021001141626787"),
    /**
     * Link29 to Link32 share one scheme and carry no query at all. The part after :// is the whole
     * target, so these four URIs contain no separators or percent escapes.
     */
    Link29("云闪付扫一扫",
            "",
            R.drawable.link,
            "",
            "",
            "upwallet://native/scanCode"),
    Link30("云闪付乘车码",
            "",
            R.drawable.link,
            "",
            "",
            "upwallet://rn/rnhtmlridingcode"),
    Link31("云闪付付款",
            "",
            R.drawable.link,
            "",
            "",
            "upwallet://pay"),
    Link32("云闪付信用卡还款",
            "",
            R.drawable.link,
            "",
            "",
            "upwallet://rn/rncredit"),
    /**
     * Link33, Link34, Link35, Link45 and Link46 share one scheme, host and path, and each passes
     * its page as the encoded h5Url value. Changing the destination of one of them means editing
     * that encoded value while leaving the shared prefix as it is.
     */
    Link33("淘宝签到领现金",
            "",
            R.drawable.link,
            "",
            "",
            "taobao://m.taobao.com/tbopen/index.html?h5Url=https%3A%2F%2Fhuodong.taobao.com%2Fwow%2Fz%2Fvip%2Fhbqd5%2Fhbqd5.0%3FdisableNav%3DYES"),
    Link34("淘宝淘金币签到",
            "",
            R.drawable.link,
            "",
            "",
            "taobao://m.taobao.com/tbopen/index.html?h5Url=https%3A%2F%2Fpages.tmall.com%2Fwow%2Fz%2Ftmtjb%2Ftown%2Fhome%3FdisableNav%3DYES"),
    /**
     * The same encoded address appears twice: once as h5Url and again as the value of key after
     * the outer parameters. The two copies are independent text, so changing one leaves the other
     * pointing at the old address.
     */
    Link35("淘宝阳光农场",
            "",
            R.drawable.link,
            "",
            "",
            "taobao://m.taobao.com/tbopen/index.html?h5Url=https%3A%2F%2Fmarket.m.taobao.com%2Fapp%2Ftmall-wireless%2Ftmallfarm%2Findex.html%3Fut_sk%3D1.YQlTnCDj%2FRoDAPSJXXSmjKgU_21380790_1689389933162.Copy.tmall_farm%26disableNav%3DYES%26sourceType%3Dother%26inviteCode%3D0835a0c1fbf60242d3a9376adf9705e5%26spm%3Dfarm.newfarm.friendlistshare%26suid%3D13B2BF4B-0E2B-426D-A2BA-847765C40EF6%26un%3Daada4a218c01a1b4ade3a8129ff9a52d%26share_crt_v%3D1%26un_site%3D0%26sp_abtk%3Dcommon_tmall_farm_commonInfo%26sp_tk%3DMmUyV2RHWkVSd08%253D%26cpp%3D1%26shareurl%3Dtrue%26short_name%3Dh.502TbSr%26bxsign%3DscdQGVXoOTWpdaD-qs1UyAbJqZbjd2K6hvPUrYSyvzwZAoQVTu6JvIQdHN9daEGExO0bixwpylYnrVz2ljX-6wA9hPjMjWkqEd15ySupJ7sgMwqTJpp6F2VxT6ONNZ3SFEB%26tk%3D2e2WdGZERwO%26app%3Dmacos_safari&amp;ut_sk=5.1689390159239.other.third-tmfarm-0&amp;_ns=1&amp;type=web&amp;key=https%3A%2F%2Fmarket.m.taobao.com%2Fapp%2Ftmall-wireless%2Ftmallfarm%2Findex.html%3Fut_sk%3D1.YQlTnCDj%2FRoDAPSJXXSmjKgU_21380790_1689389933162.Copy.tmall_farm%26disableNav%3DYES%26sourceType%3Dother%26inviteCode%3D0835a0c1fbf60242d3a9376adf9705e5%26spm%3Dfarm.newfarm.friendlistshare%26suid%3D13B2BF4B-0E2B-426D-A2BA-847765C40EF6%26un%3Daada4a218c01a1b4ade3a8129ff9a52d%26share_crt_v%3D1%26un_site%3D0%26sp_abtk%3Dcommon_tmall_farm_commonInfo%26sp_tk%3DMmUyV2RHWkVSd08%253D%26cpp%3D1%26shareurl%3Dtrue%26short_name%3Dh.502TbSr%26bxsign%3DscdQGVXoOTWpdaD-qs1UyAbJqZbjd2K6hvPUrYSyvzwZAoQVTu6JvIQdHN9daEGExO0bixwpylYnrVz2ljX-6wA9hPjMjWkqEd15ySupJ7sgMwqTJpp6F2VxT6ONNZ3SFEB%26tk%3D2e2WdGZERwO%26app%3Dmacos_safari&amp;mmstat=tmfarm&amp;src=tmfarm&amp;dl_ttid=tmfarm"),
    /**
     * Link36 to Link44 use a different scheme from Link33 with the same host and path. Each of
     * them follows h5Url with action, module, bootImage and source pairs. Those trailing pairs are
     * outer parameters, while everything inside h5Url is escaped with %26 and %3D.
     */
    Link36("淘宝赚现金",
            "",
            R.drawable.link,
            "",
            "",
            "tbopen://m.taobao.com/tbopen/index.html?h5Url=https%3A%2F%2Fpages.tmall.com%2Fwow%2Fz%2Fhdwk%2Ffission%2Fflow%3FshareKey%3DPgn2zXoTRUX%26disableNav%3DYES%26sourceType%3Dother%26suid%3DDA731940-D5C8-4BB4-B2C4-F11DA6272523%26qd_from%3Dtkl%26ut_sk%3D1.YQlTnCDj%2FRoDAPSJXXSmjKgU_21380790_1687848926692.wxfriend-taopassword.tm_fission%26un%3Daada4a218c01a1b4ade3a8129ff9a52d%26share_crt_v%3D1%26un_site%3D0%26spm%3Da2159r.13376460.0.0%26sp_abtk%3Dcommon_tm_fission_commonInfo%26sp_tk%3DQUVwRGRJeWNacDE%253D%26cpp%3D1%26shareurl%3Dtrue%26short_name%3Dh.5ai88ZC%26tk%3DAEpDdIycZp1%26app%3Dmacos_safari&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;slk_sid=UkUBHXzpowICARst2S6l9TnG_1687848961086&amp;slk_t=1687848961617&amp;afcPromotionOpen=false&amp;source=slk_dp"),
    Link37("淘宝互动夺宝签到",
            "",
            R.drawable.link,
            "",
            "",
            "tbopen://m.taobao.com/tbopen/index.html?h5Url=https%3A%2F%2Fm.duanqu.com%2F%3Fut_sk%3D1.YQlTnCDj%2FRoDAPSJXXSmjKgU_21380790_1685741440257.Copy.NewMiniapp%26x_object_type%3Dminiapp%26suid%3D0B6966F5-89AB-423E-B8F9-39CFB554536C%26scm%3D1007.miniapp.3000000060985961.d%26spm%3Da21bpk.21128592.0.0%26x_miniapp_id%3D3000000060985961%26home_buckets%3D207985%26_ariver_ua%3DTB%26sourceType%3Dother%26page%3Dpages%252FHome%252Findex%253FshareId%253DAAHb1e_NAN3j71F0hNb736-d%26_ariver_appid%3D3000000060985961%26un%3Daada4a218c01a1b4ade3a8129ff9a52d%26share_crt_v%3D1%26un_site%3D0%26sp_abtk%3Dcommon_NewMiniapp_commonInfo%26sp_tk%3Db1B2ZGRLMEp1NHk%253D%26cpp%3D1%26shareurl%3Dtrue%26short_name%3Dh.UDMuJ4c%26app%3Dmacos_safari%26slk_gid%3Dgid_er_er%257Cgid_er_af_pop&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;slk_sid=9l8AHampS0QCARst2S7hfVtB_1685741787625&amp;slk_t=1685741787636&amp;slk_gid=gid_er_er%7Cgid_er_af_pop&amp;afcPromotionOpen=false&amp;source=slk_dp"),
    Link38("淘宝摇福袋",
            "",
            R.drawable.link,
            "",
            "",
            "tbopen://m.taobao.com/tbopen/index.html?h5Url=https%3A%2F%2Fhuodong.taobao.com%2Fwow%2Fz%2Fvip%2Fshakeit%2Fshakeitbag%3Fwh_biz%3Dtm%26disableNav%3DYES%26disableProgress%3DYES%26token%3DjgxjEpXojI0aEoVLWki7bAijrZfDUoUbUBh9UB%26shareFrom%3Da2141.7631557.0.0%26urlFrom%3DfromShareout%26sourceType%3Dother%26suid%3D3c16622b-b665-48c1-8e36-841b4442baab%26ut_sk%3D1.XtTNVd4Rhc0DAMDlb0AZx8gd_21646297_1689932985206.Copy.tb_yaoxianjin_2023%26un%3D2af90bd497d6d6a1b105997612a6aa4e%26share_crt_v%3D1%26un_site%3D0%26spm%3Da2159r.13376460.0.0%26sp_abtk%3Dcommon_tb_yaoxianjin_2023_commonInfo%26sp_tk%3DOXZUbmR1Y201OUk%253D%26cpp%3D1%26shareurl%3Dtrue%26short_name%3Dh.5YpSCWD%26app%3Dmacos_safari&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;slk_sid=9l8AHampS0QCARst2S7hfVtB_1689933219358&amp;slk_t=1689933219714&amp;afcPromotionOpen=false&amp;source=slk_dp"),
    /**
     * %257C decodes once to %7C and again to a vertical bar. The slk_gid list therefore appears
     * twice-encoded inside h5Url, while the outer slk_gid pair carries the same list encoded only
     * once, as %7C.
     */
    Link39("淘宝兔兔小铺找萝卜",
            "",
            R.drawable.link,
            "",
            "",
            "tbopen://m.taobao.com/tbopen/index.html?h5Url=https%3A%2F%2Fpages.tmall.com%2Fwow%2Fz%2Fhdwk%2Ffarm-tubes%2Frabbit-shop-backflow%3Fwh_showError%3Dtrue%26disableNav%3DYES%26hd_from%3Dttxp%26shareKey%3D248NbwaIpJ6N8xPG%26slk_gid%3Dgid_er_er%257Cgid_er_af_pop%257Cgid_er_sidebar_0&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;slk_sid=AdF3HfkLHAcCAXBdRGyjenkX_1693508353718&amp;slk_t=1693508353721&amp;slk_gid=gid_er_er%7Cgid_er_af_pop%7Cgid_er_sidebar_0&amp;afcPromotionOpen=false&amp;source=slk_dp"),
    /**
     * %2540 decodes to %40 on the first pass and to an at sign on the second. The ttid value
     * inside h5Url is therefore two passes away from its raw form, while the surrounding h5Url
     * pairs need only one.
     */
    Link40("淘宝猫超卡签到",
            "",
            R.drawable.link,
            "",
            "",
            "tbopen://m.taobao.com/tbopen/index.html?h5Url=https%3A%2F%2Fpages.tmall.com%2Fwow%2Fan%2Fcs%2Fact%2Fwupr%3Fut_sk%3D1.YQlTnCDj%2FRoDAPSJXXSmjKgU_21380790_1685739298667.Copy.chaoshi_act_page_tb%26wh_pid%3Dprivate-domain%252Fjournalisms-v2%26suid%3D1DEA05BF-D81E-4A6D-BBB4-90FC6FED9F7F%26wh_biz%3Dtm%26ttid%3D201200%2540taobao_iphone_10.24.10%26spm%3Da3204.12691414.chaoshi-miao-tips.d_top%26disableNav%3DYES%26sourceType%3Dother%26un%3Daada4a218c01a1b4ade3a8129ff9a52d%26share_crt_v%3D1%26un_site%3D0%26sp_abtk%3Dcommon_chaoshi_act_page_tb_commonInfo%26sp_tk%3DZE9WdGRLME12Tlg%253D%26cpp%3D1%26shareurl%3Dtrue%26short_name%3Dh.UCBiLFt%26app%3Dmacos_safari%26slk_gid%3Dgid_er_normal%257Cgid_er_af_pop&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;slk_sid=UkUBHXzpowICARst2S6l9TnG_1685739348121&amp;slk_t=1685739348343&amp;slk_gid=gid_er_normal%7Cgid_er_af_pop&amp;afcPromotionOpen=false&amp;source=slk_dp"),
    /**
     * %2522 and %257B decode once to %22 and %7B and again to a double quote and an opening brace.
     * The utparam value inside h5Url is thus a JSON object that takes two decoding passes to read.
     */
    Link41("淘宝小黑盒签到",
            "",
            R.drawable.link,
            "",
            "",
            "tbopen://m.taobao.com/tbopen/index.html?h5Url=https%3A%2F%2Fm.duanqu.com%2F%3Fut_sk%3D1.YQlTnCDj%2FRoDAPSJXXSmjKgU_21380790_1689082164717.Copy.NewMiniapp%26hd_from_env%3Dxiaoheihe%26suid%3DDC07A8F6-B4E6-4197-9A1C-DEA53C00F9A3%26_ariver_appid%3D1000437%26spmb%3Dheyboxmainsearch%26spm%3Da21bpk.21128592.0.0%26_mp_code%3Dtb%26x_miniapp_id%3D1000437%26_ariver_ua%3DTB%26sourceType%3Dother%26utparam%3D%257B%2522s_utmap%2522%253A%257B%2522s_isEl%2522%253A%25221%2522%252C%2522s_isTj%2522%253A%25221%2522%252C%2522x_object_type_search%2522%253A%2522giraffe.qd-tianmaoshichang%2522%252C%2522list_param%2522%253A%2522%25E5%25B0%258F%25E9%25BB%2591%25E7%259B%2592_4_80ad0d6c1e8d2a69262485b35da4a452%2522%252C%2522x_object_id%2522%253A%25221686647261529%2522%252C%2522tItemType%2522%253A%2522wx_tbsearch-segments_demo_search_onesearch_mods%25400.0.16%2522%252C%2522x_object_type%2522%253A%2522giraffe.static%2522%252C%2522e_index%2522%253A%2522-1%2522%257D%257D%26x_object_type%3Dminiapp%26un%3Daada4a218c01a1b4ade3a8129ff9a52d%26share_crt_v%3D1%26un_site%3D0%26sp_abtk%3Dcommon_NewMiniapp_commonInfo%26sp_tk%3DcEt0Q2R0OENhMkw%253D%26cpp%3D1%26shareurl%3Dtrue%26short_name%3Dh.5bFYOPe%26app%3Dmacos_safari%26slk_gid%3Dgid_er_er%257Cgid_er_af_pop&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;slk_sid=9l8AHampS0QCARst2S7hfVtB_1689082669893&amp;slk_t=1689082669899&amp;slk_gid=gid_er_er%7Cgid_er_af_pop&amp;afcPromotionOpen=false&amp;source=slk_dp"),
    Link42("淘宝淘菜菜签到领钱",
            "",
            R.drawable.link,
            "",
            "",
            "tbopen://m.taobao.com/tbopen/index.html?h5Url=https%3A%2F%2Ftaocaicai.m.taobao.com%2Fer-peiqi%2Fwow%2Fmmc%2Fact%2Frax%2Fmanual2643281675321311520%3FdisableNav%3DYES%26status_bar_transparent%3Dtrue%26backType%3Dhome%26scene%3Dt%253Dcc52f502d0fa4d5fa3bd24617a37f5513115%26slk_gid%3Dgid_er_er%257Cgid_er_af_pop&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;slk_sid=3ll7HNwCBywCAXFHko5loyNa_1685647111656&amp;slk_t=1685647111669&amp;slk_gid=gid_er_er%7Cgid_er_af_pop&amp;afcPromotionOpen=false&amp;source=slk_dp"),
    Link43("淘宝飞猪旅行签到",
            "",
            R.drawable.link,
            "",
            "",
            "tbopen://m.taobao.com/tbopen/index.html?h5Url=https%3A%2F%2Fm.duanqu.com%2F%3Fut_sk%3D1.YQlTnCDj%2FRoDAPSJXXSmjKgU_21380790_1689239179421.Copy.NewMiniapp%26_ariver_appid%3D6579080%26sourceType%3Dother%26suid%3D02E9B0E0-E843-44CF-B6AD-7D4A86959213%26page%3Dpages%252Findex%252Findex%26un%3Daada4a218c01a1b4ade3a8129ff9a52d%26share_crt_v%3D1%26un_site%3D0%26spm%3Da2159r.13376460.0.0%26sp_abtk%3Dcommon_NewMiniapp_commonInfo%26sp_tk%3DWW9DS2R0c2lZWUQ%253D%26cpp%3D1%26shareurl%3Dtrue%26short_name%3Dh.5bUZoL2%26app%3Dmacos_safari%26slk_gid%3Dgid_er_er%257Cgid_er_af_pop&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;slk_sid=9l8AHampS0QCARst2S7hfVtB_1689239316050&amp;slk_t=1689239316053&amp;slk_gid=gid_er_er%7Cgid_er_af_pop&amp;afcPromotionOpen=false&amp;source=slk_dp"),
    Link44("淘宝签到领红包",
            "",
            R.drawable.link,
            "",
            "",
            "tbopen://m.taobao.com/tbopen/index.html?h5Url=https%3A%2F%2Ftxd.m.taobao.com%2Fwow%2Ftxdb%2Fact%2Fchannel-checkin%3Fut_sk%3D1.YQlTnCDj%2FRoDAPSJXXSmjKgU_21380790_1685739298667.QRCode-Scan.txdhuichang%26spmUrl%3Da21zu.tbmc_home.tabbar.my%26attribute%3DisPlatformSend_true%26spm%3Da21zu.info.market%26shareBackLog%3D1%26disableNav%3DYES%26_inTxd%3Dtrue%26pageId%3D1030165%26sourceType%3Dother%26suid%3DDE1FB0B1-7647-4EA6-83EB-C5DD5D014F0A%26renderChannelCode%3DTB%26ttid%3D201200%2540taobao_iphone_10.24.10%26status_bar_transparent%3Dtrue%26un%3Daada4a218c01a1b4ade3a8129ff9a52d%26share_crt_v%3D1%26un_site%3D0%26sp_abtk%3Dcommon_txdhuichang_commonInfo%26cpp%3D1%26shareurl%3Dtrue%26short_name%3Dh.UxSpjNe%26app%3Dmacos_safari%26slk_gid%3Dgid_er_normal%257Cgid_er_af_pop&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;slk_sid=9l8AHampS0QCARst2S7hfVtB_1685739918504&amp;slk_t=1685739918572&amp;slk_gid=gid_er_normal%7Cgid_er_af_pop&amp;afcPromotionOpen=false&amp;source=slk_dp"),
    Link45("淘宝菜鸟裹裹我的快递",
            "",
            R.drawable.link,
            "",
            "",
            "taobao://m.taobao.com/tbopen/index.html?h5Url=https%3A%2F%2Fpage.cainiao.com%2Fguoguo%2Fapp-myexpress-taobao%2Findex.html"),
    Link46("淘宝菜鸟裹裹我的身份码",
            "",
            R.drawable.link,
            "",
            "",
            "taobao://m.taobao.com/tbopen/index.html?h5Url=https%3A%2F%2Fmarket.m.taobao.com%2Fapp%2Fcn-yz%2Fmulti-activity%2FauthCode.html"),
    /**
     * params holds a percent-encoded JSON object: %7B%22category%22%3A%22jump%22 decodes to
     * {"category":"jump", with %2C separating members. After that one decode, the url member reads
     * as a complete address with its own query inside the JSON string. m_param and SE are nested
     * objects at the same encoding level.
     */
    Link47("京东京豆签到",
            "",
            R.drawable.link,
            "",
            "",
            "openapp.jdmobile://virtual?params=%7B%22category%22%3A%22jump%22%2C%22des%22%3A%22m%22%2C%22url%22%3A%22https%3A%2F%2Fh5.m.jd.com%2Frn%2F42yjy8na6pFsq1cx9MJQ5aTgu3kX%2Findex.html%3Fhas_native%3D0%26source%3Dwaitou%22%2C%22sourceType%22%3A%22JSHOP_SOURCE_TYPE%22%2C%22sourceValue%22%3A%22JSHOP_SOURCE_VALUE%22%2C%22M_sourceFrom%22%3A%22mxz%22%2C%22msf_type%22%3A%22click%22%2C%22m_param%22%3A%7B%22m_source%22%3A%220%22%2C%22event_series%22%3A%7B%7D%2C%22jda%22%3A%22122270672.16872742747221939236879.1687274274.1687329031.1687749985.3%22%2C%22usc%22%3A%22direct%22%2C%22ucp%22%3A%22-%22%2C%22umd%22%3A%22none%22%2C%22utr%22%3A%22-%22%2C%22jdv%22%3A%22122270672%7Cdirect%7C-%7Cnone%7C-%7C1687749985215%22%2C%22ref%22%3A%22https%3A%2F%2Fh5.m.jd.com%2Frn%2F42yjy8na6pFsq1cx9MJQ5aTgu3kX%2Findex.html%22%2C%22psn%22%3A%2216872742747221939236879%7C3%22%2C%22psq%22%3A8%2C%22unpl%22%3A%22%22%2C%22pc_source%22%3A%22%22%2C%22mba_muid%22%3A%2216872742747221939236879%22%2C%22mba_sid%22%3A%2216877499852177520559282506806%22%2C%22std%22%3A%22MO-J2011-1%22%2C%22par%22%3A%22%22%2C%22event_id%22%3A%22JDReact_StartReactModule%22%2C%22mt_xid%22%3A%22%22%2C%22mt_subsite%22%3A%22%22%2C%22YINLIUhuanqi%22%3A%22https%3A%2F%2Fh5.m.jd.com%2Frn%2F42yjy8na6pFsq1cx9MJQ5aTgu3kX%2Findex.html%22%7D%2C%22SE%22%3A%7B%22mt_subsite%22%3A%22%22%2C%22__jdv%22%3A%22122270672%7Cdirect%7C-%7Cnone%7C-%7C1687749985215%22%2C%22unpl%22%3A%22%22%2C%22__jda%22%3A%22122270672.16872742747221939236879.1687274274.1687329031.1687749985.3%22%7D%7D"),
    /**
     * This scheme differs from Link47's only in letter case. RFC 3986 treats scheme names
     * case-insensitively, but the enum stores each spelling exactly as written. Link48, Link49,
     * Link50 and Link52 share this spelling and a short params object of category, des,
     * sourceValue, sourceType, url, M_sourceFrom and msf_type.
     */
    Link48("京东种豆得豆签到",
            "",
            R.drawable.link,
            "",
            "",
            "openApp.jdMobile://virtual?params=%7B%22category%22%3A%22jump%22%2C%22des%22%3A%22m%22%2C%22sourceValue%22%3A%22babel-act%22%2C%22sourceType%22%3A%22babel%22%2C%22url%22%3A%22https%3A%2F%2Fplantearth.m.jd.com%2FplantBean%2Findex%3Fsource%3Djinrongzhihuan%22%2C%22M_sourceFrom%22%3A%22h5auto%22%2C%22msf_type%22%3A%22auto%22%7D"),
    /**
     * The braces around the params object are literal characters here, while its quotes, colons
     * and commas are percent-encoded as in Link48. The constructor does not normalize either form,
     * so the two spellings stay different strings.
     */
    Link49("京东天天领权益签到有礼",
            "",
            R.drawable.link,
            "",
            "",
            "openApp.jdMobile://virtual?params={%22category%22%3A%22jump%22%2C%22des%22%3A%22m%22%2C%22sourceValue%22%3A%22babel-act%22%2C%22sourceType%22%3A%22babel%22%2C%22url%22%3A%22https%3A%2F%2Fiu.jr.jd.com%2Finsurance%2Fchannel%2Finterest%3FshowTab%3D1%26sid%3D%22%2C%22M_sourceFrom%22%3A%22h5auto%22%2C%22msf_type%22%3A%22auto%22}"),
    Link50("京东养猪猪签到",
            "",
            R.drawable.link,
            "",
            "",
            "openApp.jdMobile://virtual?params=%7B%22category%22%3A%22jump%22%2C%22des%22%3A%22m%22%2C%22sourceValue%22%3A%22babel-act%22%2C%22sourceType%22%3A%22babel%22%2C%22url%22%3A%22https%3A%2F%2Fu.jr.jd.com%2Fuc-fe-wxgrowing%2Fcloudpig%2Findex%2F%3FchannelLV%3Dwojing%22%2C%22M_sourceFrom%22%3A%22h5auto%22%2C%22msf_type%22%3A%22auto%22%7D"),
    Link51("京东农场",
            "",
            R.drawable.link,
            "",
            "",
            "openapp.jdmobile://virtual?params=%7B%22category%22%3A%22jump%22%2C%22des%22%3A%22m%22%2C%22action%22%3A%22to%22%2C%22url%22%3A%22https%3A%2F%2Fcarry.m.jd.com%2FbabelDiy%2FZeus%2F3KSjXqQabiTuD1cJ28QskrpWoBKT%2Findex.html%22%2C%22sourceType%22%3A%22JSHOP_SOURCE_TYPE%22%2C%22sourceValue%22%3A%22JSHOP_SOURCE_VALUE%22%2C%22M_sourceFrom%22%3A%22H5%22%2C%22msf_type%22%3A%22click%22%2C%22m_param%22%3A%7B%22m_source%22%3A%220%22%2C%22event_series%22%3A%7B%7D%2C%22jda%22%3A%22122270672.16889852584891387504897.1688985258.1688985258.1689085273.2%22%2C%22usc%22%3A%22iosapp%22%2C%22ucp%22%3A%22t_335139774%22%2C%22umd%22%3A%22liteshare%22%2C%22utr%22%3A%22Wxfriends%22%2C%22jdv%22%3A%22122270672%7Ciosapp%7Ct_335139774%7Cliteshare%7CWxfriends%7C1688986195585%22%2C%22ref%22%3A%22https%3A%2F%2Fcarry.m.jd.com%2FbabelDiy%2FZeus%2F3KSjXqQabiTuD1cJ28QskrpWoBKT%2Findex.html%22%2C%22psn%22%3A%2216889852584891387504897%7C2%22%2C%22psq%22%3A4%2C%22unpl%22%3A%22%22%2C%22pc_source%22%3A%22%22%2C%22mba_muid%22%3A%2216889852584891387504897%22%2C%22mba_sid%22%3A%2216890852733575100317630257002%22%2C%22std%22%3A%22MO-J2011-1%22%2C%22par%22%3A%22%22%2C%22event_id%22%3A%22Babel_dev_other_DDNC_exposure%22%2C%22mt_xid%22%3A%22%22%2C%22mt_subsite%22%3A%22%22%2C%22YINLIUhuanqi%22%3A%22https%3A%2F%2Fcarry.m.jd.com%2FbabelDiy%2FZeus%2F3KSjXqQabiTuD1cJ28QskrpWoBKT%2Findex.html%22%7D%2C%22SE%22%3A%7B%22mt_subsite%22%3A%22%22%2C%22__jdv%22%3A%22122270672%7Ciosapp%7Ct_335139774%7Cliteshare%7CWxfriends%7C1688986195585%22%2C%22unpl%22%3A%22%22%2C%22__jda%22%3A%22122270672.16889852584891387504897.1688985258.1688985258.1689085273.2%22%7D%7D"),
    Link52("京东宠汪汪签到",
            "",
            R.drawable.link,
            "",
            "",
            "openApp.jdMobile://virtual?params=%7B%22category%22%3A%22jump%22%2C%22des%22%3A%22m%22%2C%22sourceValue%22%3A%22babel-act%22%2C%22sourceType%22%3A%22babel%22%2C%22url%22%3A%22https%3A%2F%2Fh5.m.jd.com%2FbabelDiy%2FZeus%2F2wuqXrZrhygTQzYA7VufBEpj4amH%2Findex.html%3FbabelChannel%3Dttt66%22%2C%22M_sourceFrom%22%3A%22h5auto%22%2C%22msf_type%22%3A%22auto%22%7D"),
    /**
     * h5Url is fully encoded. After it come outer bc_fl_src and traceId pairs whose values also
     * appear inside h5Url. The inner and outer copies are separate text and do not update each
     * other.
     */
    Link53("天猫福气红包签到",
            "",
            R.drawable.link,
            "",
            "",
            "tmall://page.tm/appLink?h5Url=https%3A%2F%2Fpages.tmall.com%2Fwow%2Fan%2Ftmall%2Fuser-growth%2Fplay4%3Fwh_biz%3Dtm%26disableNav%3DYES%26wh_pid%3Duser-growth%252Fplay4%26task_type%3DweiboAPI%26fcTaskType%3DweiboBrowse%26fcTaskId%3D91%26task%3Dexchange_tmall%26token%3DU25ONUdVMjA3ck03a0ZqbEd4eFMyam83Y0JualFEb0t8MTY4NzkzNzU1OXw%253D%26bc_fl_src%3Dtm2growth_tb_weiboAPI_20220215%26traceId%3D12010116879382766369l8AHampS0QCA&amp;module=h5&amp;action=ali.open.nav&amp;bc_fl_src=tm2growth_tb_weiboAPI_20220215&amp;splash=9455fa72420237eb&amp;traceId=12010116879382766369l8AHampS0QCA"),
    /**
     * Unlike Link53, the nested h5Url address here is not percent-encoded, so its colon and
     * slashes sit directly in the outer query. It carries no question mark or ampersand of its
     * own, so the whole remainder still reads as that one value.
     */
    Link54("天猫猫猫币多投多赚",
            "",
            R.drawable.link,
            "",
            "",
            "tmall://page.tm/appLink?h5Url=https://pages.tmall.com/wow/go/mx-default/mx-business/18434c49edeb431da1659632ef1b4d5f"),
    /**
     * Inside the encoded url value, %2B is an escaped plus sign and %3D%3D is two escaped equals
     * signs. Keeping them encoded stops a form-style decoder, which turns a bare + into a space,
     * from altering the share_token value.
     */
    Link55("阿里巴巴1688新人礼包",
            "",
            R.drawable.link,
            "",
            "",
            "wireless1688://ma.m.1688.com/plugin?url=https%3A%2F%2Fmindx.1688.com%2Fdefault%2Fdefault%2FweXG8wKpJB3aihf23Kra%2Findex.html%3Fshare_token%3D6GUc9aKbMKG92sXxrT7EL54z5PZWU0A9aJYE5E8isvnighCio%2BxvDg%3D%3D%26_biz_param_%3DeyJhcHBJbmZvIjoiMTY4OEFwcCIsInBsYXRmb3JtIjoiaXBob25lIiwiYml6UGFyYW0iOiIifQ%3D%3D%26__share_id%3D6d9a6d90-b040-48fd-9341-399f585a3b62%26wh_pha%3Dtrue%26wh_pid%3D2513868%26__existtitle__%3D1%26__removesafearea__%3D1%26pageStyle%3DE%26__zhi_token%3DoPK93bU30JIav"),
    Link56("唯品会签到",
            "",
            R.drawable.link,
            "",
            "",
            "vipshop://showWebview?url=https%3A%2F%2Fmst.vip.com%2FMNQg6Al5iqqRNrjbEp3ylw.php%3Fwapid%3Dmst_100012184%26_src%3Dmst%26extra_banner%3D115012184%26nova%3D1%26nova_platform%3D1%26mst_page_type%3Dguide"),
    /**
     * The text after the host is a full https address written directly into the path rather than
     * as a query value. Under RFC 3986 grammar, everything after the host, including that second
     * ://, is path of the outer URI.
     */
    Link57("拼多多赚钱签到",
            "",
            R.drawable.link,
            "",
            "",
            "pinduoduo://com.xunmeng.pinduoduo/https://mobile.yangkeduo.com/pythagoras_ctc_ca.html"),
    /**
     * h5Url is itself a URI in the same scheme, encoded once with %3A%2F%2F. Its inner pairs use
     * %26 and %3D, while the outer pairs before and after it use the literal &amp; sequence.
     */
    Link58("闲鱼币签到",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootimage=0&amp;h5Url=fleamarket%3A%2F%2Ffish_coin_game%3Fflutter%3Dtrue%26showTask%3Dtrue%26channel%3Dinvite%26usertoken%3DX48WVH0XD%26xy_flow_in%3Dxianyu_growth_other.0_0-sharexy-10000-1%26needLogin%3D1%26need_login%3Dtrue%26ownerId%3D0835a0c1fbf60242d3a9376adf9705e5%26un%3Daada4a218c01a1b4ade3a8129ff9a52d%26share_crt_v%3D1%26un_site%3D77%26sp_abtk%3Dcommon_xianyu_commonInfo%26sp_tk%3Dbks3Y2RwdVJzTjE%3D%26cpp%3D1%26shareurl%3Dtrue%26short_name%3Dh.UDShjfd%26tk%3DnK7cdpuRsN1%26app%3Dmacos_safari%26utsk%3D1.utdid_12431167_1685655701974.TaoPassword-Outside.xianyu%26spm%3Da2170.13963694.xianyu_growth_other.safari&amp;adv=no&amp;isFishAutoLogin=true&amp;bc_fl_src=xianyu_growth_other.0_0-sharexy-10000-1"),
    /**
     * Link59, Link60, Link64, Link66, Link70, Link71, Link78, Link80 and Link82 are short forms.
     * Each has only a host and at most a flutter=true query, so there is nothing nested to decode.
     */
    Link59("闲鱼搜索",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://x_search_items"),
    Link60("闲鱼收藏",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://favor_list?flutter=true"),
    /**
     * Link61 and Link62 embed numeric ids as plain query text. The enum never parses them, so a
     * replacement of any length or form changes only the stored string.
     */
    Link61("闲鱼用户主页",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://personalPage?userid=88888888"),
    Link62("闲鱼商品",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://item?id=666666"),
    /**
     * The same percent-encoded text is repeated under title, desc and description. Price,
     * originalPrice and the ids are decimal strings that are never parsed here, so 42.66 stays the
     * five characters 4, 2, ., 6, 6. The pic value is an unencoded address kept exactly as
     * written.
     */
    Link63("闲鱼快速发布",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://post?title=2023%E5%B9%B4%E6%96%B0%E6%AC%BE%E6%98%A5%E7%A7%8B%E6%AC%BE%E5%86%B0%E4%B8%9D%E7%9D%A1%E8%A1%A3%E7%94%B7%E4%B8%9D%E7%BB%B8%E7%94%B7%E5%A3%AB%E5%9B%9B%E5%AD%A3%E6%AC%BE%E9%95%BF%E8%A2%96%E9%AB%98%E7%BA%A7%E6%84%9F%E4%B8%9D%E7%BB%B8%E5%AE%B6%E5%B1%85%E6%9C%8D&amp;price=42.66&amp;originalPrice=79.00&amp;categoryId=50012772&amp;desc=2023%E5%B9%B4%E6%96%B0%E6%AC%BE%E6%98%A5%E7%A7%8B%E6%AC%BE%E5%86%B0%E4%B8%9D%E7%9D%A1%E8%A1%A3%E7%94%B7%E4%B8%9D%E7%BB%B8%E7%94%B7%E5%A3%AB%E5%9B%9B%E5%AD%A3%E6%AC%BE%E9%95%BF%E8%A2%96%E9%AB%98%E7%BA%A7%E6%84%9F%E4%B8%9D%E7%BB%B8%E5%AE%B6%E5%B1%85%E6%9C%8D&amp;description=2023%E5%B9%B4%E6%96%B0%E6%AC%BE%E6%98%A5%E7%A7%8B%E6%AC%BE%E5%86%B0%E4%B8%9D%E7%9D%A1%E8%A1%A3%E7%94%B7%E4%B8%9D%E7%BB%B8%E7%94%B7%E5%A3%AB%E5%9B%9B%E5%AD%A3%E6%AC%BE%E9%95%BF%E8%A2%96%E9%AB%98%E7%BA%A7%E6%84%9F%E4%B8%9D%E7%BB%B8%E5%AE%B6%E5%B1%85%E6%9C%8D&amp;resell=true&amp;hideCategory=true&amp;orderId=3066836833226359532&amp;sourceId=MiniApp_tbresell&amp;quickResell=false&amp;pic=https://img.alicdn.com/imgextra/i1/3220408745/O1CN01TDhrC32ETGKS02lVa_!!0-item_pic.jpg&amp;resellItemId=666577636539"),
    Link64("闲鱼历史浏览",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://footprint?flutter=true"),
    Link65("闲鱼我的粉丝列表",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;h5Url=https://h5.m.goofish.com/app/idleFish-F2e/fish-pro-base/pages/userFansLlistPage/index.html"),
    Link66("闲鱼我买到的",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://BoughtItems"),
    Link67("闲鱼我可转卖的",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;h5Url=https://h5.m.goofish.com/wow/moyu/moyu-project/moyu-tb-resell/pages/newResell"),
    Link68("闲鱼我的勋章",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;h5Url=https://h5.m.goofish.com/app/idleFish-F2e/personal-new/mymedal.html"),
    Link69("闲鱼我的拍卖",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;h5Url=https://h5.m.goofish.com/app/idleFish-F2e/fish-auction/myauction.html"),
    Link70("闲鱼我卖出的宝贝",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://SoldItems"),
    Link71("闲鱼设置",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://flutter_settings?flutter=true"),
    /**
     * h5Url is unencoded here, but its own query is escaped as %3F and %26, so spm and toPage
     * remain part of h5Url rather than becoming outer pairs.
     */
    Link72("闲鱼淘宝版首页",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootimage=0&amp;h5Url=https://h5.m.goofish.com/wow/moyu/moyu-project/fish-tb-page-new/pages/home%3Fspm%3Da2141.7631743.999.13%26toPage%3D3"),
    /**
     * Link73 and Link74 differ only in the last path segment of h5Url. Their inner kun, opaque and
     * level pairs follow %3F and %26, so they remain part of h5Url, and the trailing adv,
     * isFishAutoLogin and bc_fl_src pairs are identical in both.
     */
    Link73("闲鱼赚曝光",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootimage=0&amp;h5Url=https://h5.m.goofish.com/wow/moyu/moyu-project/fish-pro-workbench-kun/pages/earn-exposure-drawer%3Fkun%3Dtrue%26opaque%3Dfalse%26level%3DL4&amp;adv=no&amp;isFishAutoLogin=true&amp;bc_fl_src=xianyu_growth_other.0_0-sharexy-10000-1"),
    Link74("闲鱼弹出闲鱼币加曝光弹窗",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootimage=0&amp;h5Url=https://h5.m.goofish.com/wow/moyu/moyu-project/fish-pro-workbench-kun/pages/choose-exposure-drawer%3Fkun%3Dtrue%26opaque%3Dfalse%26level%3DL4&amp;adv=no&amp;isFishAutoLogin=true&amp;bc_fl_src=xianyu_growth_other.0_0-sharexy-10000-1"),
    Link75("闲鱼鱼小铺申请",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;h5Url=https://h5.m.goofish.com/app/idleFish-F2e/business-user-backend/welcome"),
    /**
     * Pair order differs from Link65: action comes first, source=auto appears twice, and h5Url
     * comes last and fully encoded. Repeated keys are stored verbatim, and which copy a reader
     * uses depends on that reader.
     */
    Link76("闲鱼卖家鱼小铺工作台",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?action=ali.open.nav&amp;source=auto&amp;bc_fl_src=yxp_workbench_100&amp;bootImage=0&amp;module=h5&amp;source=auto&amp;spm=a2170.7905589.5.6&amp;h5Url=https%3A%2F%2Fh5.m.goofish.com%2Fwow%2Fmoyu%2Fmoyu-project%2Ffish-pro-workbench%2Fpages%2FWorkbench%3Fspm%3Da2170.13963694.yxp_workbench_100.0%26from%3Dwidget%26bizId%3DSellerWorkbench%26biz_type%3DtoDo"),
    Link77("闲鱼宝贝发布球",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://publishentry?v=202408&amp;flutter=true&amp;flutter_animated=false"),
    Link78("闲鱼发帖子",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://communityConfirmPublish"),
    /**
     * h5Url is an unencoded URI in the same scheme with its own forward_url. The separated pairs
     * after it therefore sit in the outer query, not inside forward_url; they include ut_sk with
     * an empty value and spm given twice. Link81, Link84, Link88 and Link90 repeat the same
     * trailing pair set with a different forward_url.
     */
    Link79("闲鱼一键擦亮页面",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;h5Url=fleamarket://home?forward_url=https://h5.m.goofish.com/cea/idleFish-F2e/dlefish-my-publish-mix/pages/mainsecond&amp;ut_sk=&amp;spm=widle.12011849.1.1&amp;xy_flow_in=xianyu_growth_other.widle_12011849-other_detail-10000-1&amp;spm=xianyu.growth.other.widle_12011849-other_detail-10000-1&amp;bc_fl_src=xianyu_growth_other.widle_12011849-other_detail-10000-1&amp;adv=no&amp;isFishAutoLogin=false"),
    Link80("闲鱼闲鱼币",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://fish_coin_game?flutter=true"),
    Link81("闲鱼碳积分",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;h5Url=fleamarket://home?forward_url=https://h5.m.goofish.com/app/idleFish-F2e/carbon-wallet/home.html&amp;ut_sk=&amp;spm=widle.12011849.1.1&amp;xy_flow_in=xianyu_growth_other.widle_12011849-other_detail-10000-1&amp;spm=xianyu.growth.other.widle_12011849-other_detail-10000-1&amp;bc_fl_src=xianyu_growth_other.widle_12011849-other_detail-10000-1&amp;adv=no&amp;isFishAutoLogin=false"),
    Link82("闲鱼兴趣订阅",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://home_tab_manager"),
    /**
     * This h5Url is fully encoded and nests one level further. utsk contains %252B, which becomes
     * %2B after the first pass and a plus sign after the second.
     */
    Link83("闲鱼双频无线路由器圈子签到",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootimage=0&amp;h5Url=https%3A%2F%2Fmarket.m.taobao.com%2Fapp%2FidleFish-F2e%2Ffun-groups%2Fpages%2FHome%3Fwh_weex%3Dtrue%26keyboard%3Dweex%26hideNavBar%3Dtrue%26groupId%3D2000029021%26xy_flow_in%3Dxianyu_growth_other.0_0-sharexy-10000-1%26ownerId%3D0835a0c1fbf60242d3a9376adf9705e5%26un%3Daada4a218c01a1b4ade3a8129ff9a52d%26share_crt_v%3D1%26un_site%3D77%26sp_abtk%3Dcommon_xianyu_commonInfo%26sp_tk%3DNnc5bmRLMExDemM%3D%26cpp%3D1%26shareurl%3Dtrue%26short_name%3Dh.UxSq0A0%26tk%3D6w9ndK%26app%3Dmacos_safari%26utsk%3D1.XyIgL%252BbHWgUDAIuZNUqoV62l_12431167_1685740501839.Copy.groupHome.2000029021.3115353295%26spm%3Da2170.13963694.xianyu_growth_other.safari&amp;adv=no&amp;isFishAutoLogin=true&amp;bc_fl_src=xianyu_growth_other.0_0-sharexy-10000-1"),
    Link84("闲鱼圈子签到抽奖",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;h5Url=fleamarket://home?forward_url=https://fleamarket.taobao.com/wow/z/activity/community/RkZKXNcrPX6RdiamNFnr&amp;ut_sk=&amp;spm=widle.12011849.1.1&amp;xy_flow_in=xianyu_growth_other.widle_12011849-other_detail-10000-1&amp;spm=xianyu.growth.other.widle_12011849-other_detail-10000-1&amp;bc_fl_src=xianyu_growth_other.widle_12011849-other_detail-10000-1&amp;adv=no&amp;isFishAutoLogin=false"),
    Link85("闲鱼鱼力行动",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;h5Url=https://h5.m.goofish.com/wow/z/activity/v1/yulixingdong"),
    Link86("闲鱼玩家中心",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;h5Url=https://h5.m.goofish.com/wow/moyu/moyu-project/player-center/pages/playerApply"),
    Link87("闲鱼安全中心",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;h5Url=https://h5.m.goofish.com/app/msd/buyer-aqcenter/home.html"),
    Link88("闲鱼现金夺宝",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;h5Url=fleamarket://home?forward_url=https://h5.m.goofish.com/app/idleFish-F2e/coin-new/cashlottery.html&amp;ut_sk=&amp;spm=widle.12011849.1.1&amp;xy_flow_in=xianyu_growth_other.widle_12011849-other_detail-10000-1&amp;spm=xianyu.growth.other.widle_12011849-other_detail-10000-1&amp;bc_fl_src=xianyu_growth_other.widle_12011849-other_detail-10000-1&amp;adv=no&amp;isFishAutoLogin=false"),
    Link89("闲鱼会玩达人申请",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootimage=0&amp;h5Url=https://h5.m.goofish.com/wow/moyu/moyu-project/act/pages/Ed7ENyqBqZ0S"),
    Link90("闲鱼玩家流量专属流量卡",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;h5Url=fleamarket://home?forward_url=https://h5.m.goofish.com/wow/moyu/moyu-project/player-center/pages/trafficRights&amp;ut_sk=&amp;spm=widle.12011849.1.1&amp;xy_flow_in=xianyu_growth_other.widle_12011849-other_detail-10000-1&amp;spm=xianyu.growth.other.widle_12011849-other_detail-10000-1&amp;bc_fl_src=xianyu_growth_other.widle_12011849-other_detail-10000-1&amp;adv=no&amp;isFishAutoLogin=false"),
    Link91("闲鱼有奖活动",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;h5Url=https://h5.m.goofish.com/wow/moyu/moyu-project/fun-groups-topic-event-center/pages/eventHome"),
    Link92("闲鱼我的帖子",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;h5Url=https://h5.m.goofish.com/cea/idleFish-F2e/creator-pha/mypost"),
    /**
     * Link93 names directly as h5Url the same page that Link88 reaches through forward_url. Link94
     * uses forward_url to reach another page on the same path, without the trailing pairs Link88
     * carries.
     */
    Link93("闲鱼闲鱼币现金夺宝",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;h5Url=https://h5.m.goofish.com/app/idleFish-F2e/coin-new/cashlottery.html"),
    Link94("闲鱼现金夺宝开奖页面",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;h5Url=fleamarket://home?forward_url=https://h5.m.goofish.com/app/idleFish-F2e/coin-new/web/lotterylist.html"),
    Link95("闲鱼红包奖券",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootImage=0&amp;h5Url=https://h5.m.goofish.com/wow/z/activity/v1/3Bz8QGhkzdDKRbkjfPT8"),
    Link96("闲鱼发帖领奖励",
            "",
            R.drawable.link,
            "",
            "",
            "fleamarket://2.taobao.com/onepiece?source=auto&amp;action=ali.open.nav&amp;module=h5&amp;bootimage=0&amp;h5Url=https://h5.m.goofish.com/wow/moyu/moyu-project/act/pages/xingqurichang"),
    Link97("得物签到",
            "",
            R.drawable.link,
            "",
            "",
            "dewuapp://m.poizon.com/router/web/BrowserPage?loadUrl=https%3A%2F%2Fcdn-m.dewu.com%2Fh5-growth%2Fsign-in%3FnavControl%3D1%26toolbarControl%3D1%26env%3Dpro%26noticeType%3D5"),
    /**
     * %2525F0 here decodes to %25F0, then to %F0, so it takes three passes to reach a raw byte.
     * The routerUrl and directFrom values are encoded independently, and directFrom is one level
     * shallower, so each must be decoded on its own schedule.
     */
    Link98("得物星愿森林浇水",
            "",
            R.drawable.link,
            "",
            "",
            "dewulink://m.dewu.com/note?routerUrl=https%3A%2F%2Fm.poizon.com%2Frouter%2Fweb%2FBrowserPage%3FloadUrl%3Dhttps%253A%252F%252Fcdn-m.dewu.com%252Fh5-growth%252Fwish-tree%253FnavControl%253D1%2526toolbarControl%253D1%2526source%253Dyaoqing%2526keyword%253D%2525F0%25259F%25258C%2525B5%2525F0%25259F%25258C%2525B9%2525F0%25259F%252599%252580%2525F0%25259F%252591%2525A8%2525F0%25259F%25258C%2525B8%2525F0%25259F%252592%252590%2526shortUrlAttr%253D1%26eTId%3D1693508211848-6ae86ba6-0cbe-fe31-fbb5-80590660928c%26dFId%3D366a600d53c4bf8ee9389c4a5fed8c91%26browser_name%3Dsafari%26m_brand%3Diphone%26os_version%3D16_0%26phone_os%3Dios%26browser_version%3D604.1%26m_model%3Dother%26eFrom%3Dhttps%253A%252F%252Fm.dewu.com%252Fh5-growth%252FshortLinkPage%253Fkeyword%253D%2525F0%25259F%25258C%2525B5%2525F0%25259F%25258C%2525B9%2525F0%25259F%252599%252580%2525F0%25259F%252591%2525A8%2525F0%25259F%25258C%2525B8%2525F0%25259F%252592%252590&amp;directFrom=https%3A%2F%2Fm.dewu.com%2Fh5-growth%2FshortLinkPage%3Fkeyword%3D%25F0%259F%258C%25B5%25F0%259F%258C%25B9%25F0%259F%2599%2580%25F0%259F%2591%25A8%25F0%259F%258C%25B8%25F0%259F%2592%2590"),
    /**
     * json holds an object with literal braces and percent-encoded members. redirect_data is one
     * opaque string member ending in an encoded equals sign, and the enum never decodes or
     * inspects it. Link100 has the same member set with a different url and redirect_data.
     */
    Link99("什么值得买签到",
            "",
            R.drawable.link,
            "",
            "",
            "smzdm://home/0000?json={%22url%22%3A%22https%3A%2F%2Fh5.smzdm.com%2Fuser%2Flottery%2Fcheckin%3Ffrom%3Duniversal%22%2C%22frompage%22%3A%22msg_utm_082301%22%2C%22targetpage%22%3A%22msg_utm_082301%22%2C%22roll_type%22%3A1%2C%22download%22%3A0%2C%22open_from%22%3A%22message%22%2C%22redirect_data%22%3A%22eyJ1cmwiOiJodHRwczovL2g1LnNtemRtLmNvbS91c2VyL2xvdHRlcnkvY2hlY2tpbj9mcm9tPXVuaXZlcnNhbCIsImNoYW5uZWxfbmFtZSI6ImNoZWNraW4iLCJmcm9tcGFnZSI6InVuaXZlcnNhbCIsInJlZGlyZWN0X2RhdGEiOnsibGluayI6Imh0dHBzOi8vaDUuc216ZG0uY29tL3VzZXIvbG90dGVyeS9jaGVja2luP2Zyb209dW5pdmVyc2FsIiwibGlua190eXBlIjoidXNlciIsImxpbmtfdmFsIjoiIiwic3ViX3R5cGUiOiJjaGVja2luIiwiaXN2X2NvZGVfc2Vjb25kIjoiMF8wXzBfMF8wXzBfMF8wXzBfMCIsImpkX2lzdl9jb2RlIjoiMF8wXzBfMF8wXzBfMF8wXzBfMCIsIm1kNV91cmwiOiIxMTMxNjhkYjhhNmVmOTg0MDExYjEwMWExY2Y0NDNhMyIsIm1wX3BhdGgiOiIiLCJtcF9hcHBpZCI6IiIsIm1wX3R5cGUiOiJvdXRfaDUiLCJtcF90YWIiOjAsInNjaGVtZV91cmwiOiIifX0%3D%22%2C%22sc%22%3A1}"),
    Link100("什么值得买签到抽奖",
            "",
            R.drawable.link,
            "",
            "",
            "smzdm://home/0000?json={%22url%22%3A%22https%3A%2F%2Fh5.smzdm.com%2Fuser%2Flottery%2Fcheckin%2F%22%2C%22frompage%22%3A%22msg_utm_082301%22%2C%22targetpage%22%3A%22msg_utm_082301%22%2C%22roll_type%22%3A1%2C%22download%22%3A0%2C%22open_from%22%3A%22message%22%2C%22redirect_data%22%3A%22eyJsaW5rIjoiaHR0cHM6Ly9oNS5zbXpkbS5jb20vdXNlci9sb3R0ZXJ5L2NoZWNraW4vIiwibGlua190eXBlIjoib3RoZXIiLCJsaW5rX3ZhbCI6IiIsInN1Yl90eXBlIjoiIiwiaXN2X2NvZGVfc2Vjb25kIjoiMF8wXzBfMF8wXzBfMF8wXzBfMCIsImpkX2lzdl9jb2RlIjoiMF8wXzBfMF8wXzBfMF8wXzBfMCIsIm1kNV91cmwiOiJiOTIwOWFmYzE1Mzc1MTVmNmUyNmJjYzQzYWRiNzc0ZiIsIm1wX3BhdGgiOiIiLCJtcF9hcHBpZCI6IiIsIm1wX3R5cGUiOiJpbl9oNSIsIm1wX3RhYiI6MCwic2NoZW1lX3VybCI6IiJ9%22%2C%22sc%22%3A1}"),
    /**
     * Link101 uses one scheme, and Link102 and Link103 use another, for params objects shaped like
     * Link47's. In each, the nested ref and par members repeat the url's query text, encoded once
     * like the rest of the object.
     */
    Link101("京喜京东极速版签到得现金",
            "",
            R.drawable.link,
            "",
            "",
            "jdlite://virtual?params=%7B%22category%22%3A%22jump%22%2C%22des%22%3A%22m%22%2C%22url%22%3A%22https%3A%2F%2Fdaily-redpacket.jd.com%2F%3FactivityId%3D9WA12jYGulArzWS7vcrwhw%26channel%3Dsyicon%26sid%3D63af6d9ab2eb03d875e6ac26d664a35w%26un_area%3D19_1666_36267_36276%26utm_source%3Diosapp%26utm_medium%3Dliteshare%26utm_campaign%3Dt_335139774%26utm_term%3DWxfriends%26ad_od%3Dshare%22%2C%22sourceType%22%3A%22JSHOP_SOURCE_TYPE%22%2C%22sourceValue%22%3A%22JSHOP_SOURCE_VALUE%22%2C%22M_sourceFrom%22%3A%22mxz%22%2C%22msf_type%22%3A%22click%22%2C%22m_param%22%3A%7B%22m_source%22%3A%220%22%2C%22event_series%22%3A%7B%7D%2C%22jda%22%3A%22122270672.16889852584891387504897.1688985258.1688985258.1688985258.1%22%2C%22usc%22%3A%22iosapp%22%2C%22ucp%22%3A%22t_335139774%22%2C%22umd%22%3A%22liteshare%22%2C%22utr%22%3A%22Wxfriends%22%2C%22jdv%22%3A%22122270672%7Ciosapp%7Ct_335139774%7Cliteshare%7CWxfriends%7C1688986195585%22%2C%22ref%22%3A%22https%3A%2F%2Fdaily-redpacket.jd.com%2F%3FactivityId%3D9WA12jYGulArzWS7vcrwhw%26channel%3Dsyicon%26sid%3D63af6d9ab2eb03d875e6ac26d664a35w%26un_area%3D19_1666_36267_36276%26utm_source%3Diosapp%26utm_medium%3Dliteshare%26utm_campaign%3Dt_335139774%26utm_term%3DWxfriends%26ad_od%3Dshare%22%2C%22psn%22%3A%2216889852584891387504897%7C1%22%2C%22psq%22%3A8%2C%22unpl%22%3A%22%22%2C%22pc_source%22%3A%22%22%2C%22mba_muid%22%3A%2216889852584891387504897%22%2C%22mba_sid%22%3A%2216889852584905136262347912319%22%2C%22std%22%3A%22JA2020_2532596%22%2C%22par%22%3A%22activityId%3D9WA12jYGulArzWS7vcrwhw%26channel%3Dsyicon%26sid%3D63af6d9ab2eb03d875e6ac26d664a35w%26un_area%3D19_1666_36267_36276%26utm_source%3Diosapp%26utm_medium%3Dliteshare%26utm_campaign%3Dt_335139774%26utm_term%3DWxfriends%26ad_od%3Dshare%22%2C%22event_id%22%3A%22%22%2C%22mt_xid%22%3A%22%22%2C%22mt_subsite%22%3A%22%22%7D%2C%22SE%22%3A%7B%22mt_subsite%22%3A%22%22%2C%22__jdv%22%3A%22122270672%7Ciosapp%7Ct_335139774%7Cliteshare%7CWxfriends%7C1688986195585%22%2C%22unpl%22%3A%22%22%2C%22__jda%22%3A%22122270672.16889852584891387504897.1688985258.1688985258.1688985258.1%22%7D%2C%22imkParam%22%3A%7B%22imkUserId%22%3A%225744725447678899079%22%2C%22os%22%3A%22ios%22%2C%22device%22%3A%22iphone%22%7D%7D"),
    Link102("京喜京东极速版红包抽奖",
            "",
            R.drawable.link,
            "",
            "",
            "openjdlite://virtual?params=%7B%22category%22%3A%22jump%22%2C%22des%22%3A%22m%22%2C%22sourceValue%22%3A%22babel-act%22%2C%22sourceType%22%3A%22babel%22%2C%22url%22%3A%22https%3A%2F%2Fpro.m.jd.com%2Fjdlite%2Factive%2F23CeE8ZXA4uFS9M9mTjtta9T4S5x%2Findex.html%3FinviterId%3DIqHYSWXRmutM-VrTKl2XcQ%26originId%3DWvzc_VpNTlSkiQdHT8r7QA%26inviteCode%3DAjS7g4dmNWx-EQgDKXdzIks_jZYcigrTSVLreG56Vuc%26channelType%3D1%26femobile%3Dfemobile%26activityChannel%3Djdlite%26utm_source%3Diosapp%26utm_medium%3Dliteshare%26utm_campaign%3Dt_335139774%26utm_term%3DQqfriends%26ad_od%3Dshare%26utm_user%3Dplusmember%22%2C%22M_sourceFrom%22%3A%22lite_pro%22%2C%22msf_type%22%3A%22click%22%2C%22m_param%22%3A%7B%22m_source%22%3A%220%22%2C%22event_series%22%3A%7B%7D%2C%22jda%22%3A%22122270672.16961067280782112832932.1696106728.1696106728.1696106728.1%22%2C%22usc%22%3A%22iosapp%22%2C%22ucp%22%3A%22t_335139774%22%2C%22umd%22%3A%22liteshare%22%2C%22utr%22%3A%22Qqfriends%22%2C%22jdv%22%3A%22122270672%7Ciosapp%7Ct_335139774%7Cliteshare%7CQqfriends%7C1696106728078%22%2C%22ref%22%3A%22https%3A%2F%2Fpro.m.jd.com%2Fjdlite%2Factive%2F23CeE8ZXA4uFS9M9mTjtta9T4S5x%2Findex.html%3FinviterId%3DIqHYSWXRmutM-VrTKl2XcQ%26originId%3DWvzc_VpNTlSkiQdHT8r7QA%26inviteCode%3DAjS7g4dmNWx-EQgDKXdzIks_jZYcigrTSVLreG56Vuc%26channelType%3D1%26femobile%3Dfemobile%26activityChannel%3Djdlite%26utm_source%3Diosapp%26utm_medium%3Dliteshare%26utm_campaign%3Dt_335139774%26utm_term%3DQqfriends%26ad_od%3Dshare%26utm_user%3Dplusmember%22%2C%22psn%22%3A%2216961067280782112832932%7C1%22%2C%22psq%22%3A1%2C%22unpl%22%3A%22%22%2C%22pc_source%22%3A%22%22%2C%22mba_muid%22%3A%2216961067280782112832932%22%2C%22mba_sid%22%3A%2216961067280792992824014435474%22%2C%22std%22%3A%22JA2020_2532596%22%2C%22par%22%3A%22inviterId%3DIqHYSWXRmutM-VrTKl2XcQ%26originId%3DWvzc_VpNTlSkiQdHT8r7QA%26inviteCode%3DAjS7g4dmNWx-EQgDKXdzIks_jZYcigrTSVLreG56Vuc%26channelType%3D1%26femobile%3Dfemobile%26activityChannel%3Djdlite%26utm_source%3Diosapp%26utm_medium%3Dliteshare%26utm_campaign%3Dt_335139774%26utm_term%3DQqfriends%26ad_od%3Dshare%26utm_user%3Dplusmember%22%2C%22event_id%22%3A%22MDownLoadFloat_TopOldExpo%22%2C%22mt_xid%22%3A%22%22%2C%22mt_subsite%22%3A%22%22%7D%2C%22SE%22%3A%7B%22mt_subsite%22%3A%22%22%2C%22__jdv%22%3A%22122270672%7Ciosapp%7Ct_335139774%7Cliteshare%7CQqfriends%7C1696106728078%22%2C%22unpl%22%3A%22%22%2C%22__jda%22%3A%22122270672.16961067280782112832932.1696106728.1696106728.1696106728.1%22%7D%2C%22imkParam%22%3A%7B%22imkUserId%22%3A%22imk8308%22%2C%22os%22%3A%22ios%22%2C%22device%22%3A%22iphone%22%7D%7D"),
    Link103("京喜京东极速版0.01抽奖",
            "",
            R.drawable.link,
            "",
            "",
            "openjdlite://virtual?params=%7B%22category%22%3A%22jump%22%2C%22des%22%3A%22m%22%2C%22url%22%3A%22https%3A%2F%2Flotterydraw-new.jd.com%2F%3Fid%3DY9pd68HvK_xUnsGURwJu5w%26enter%3Dopenjdlite%26originId%3DVo-4SKdV1KJUeJjSRE0B2Q%26inviterId%3D06B423ABF04C6534240ED0E84129EE80%22%2C%22sourceType%22%3A%22JSHOP_SOURCE_TYPE%22%2C%22sourceValue%22%3A%22JSHOP_SOURCE_VALUE%22%2C%22M_sourceFrom%22%3A%22h5%22%2C%22msf_type%22%3A%22click%22%2C%22m_param%22%3A%7B%22m_source%22%3A%220%22%2C%22event_series%22%3A%7B%7D%2C%22jda%22%3A%22122270672.16889852584891387504897.1688985258.1689085273.1691345007.3%22%2C%22usc%22%3A%22iosapp%22%2C%22ucp%22%3A%22t_335139774%22%2C%22umd%22%3A%22liteshare%22%2C%22utr%22%3A%22Qqfriends%22%2C%22jdv%22%3A%22122270672%7Ciosapp%7Ct_335139774%7Cliteshare%7CQqfriends%7C1691345007407%22%2C%22ref%22%3A%22https%3A%2F%2Flotterydraw-new.jd.com%2F%3Fid%3DY9pd68HvK_xUnsGURwJu5w%26originId%3DVo-4SKdV1KJUeJjSRE0B2Q%26inviterId%3D06B423ABF04C6534240ED0E84129EE80%22%2C%22psn%22%3A%2216889852584891387504897%7C3%22%2C%22psq%22%3A3%2C%22unpl%22%3A%22%22%2C%22pc_source%22%3A%22%22%2C%22mba_muid%22%3A%2216889852584891387504897%22%2C%22mba_sid%22%3A%2216913450074085466373274649816%22%2C%22std%22%3A%22JA2020_2532596%22%2C%22par%22%3A%22id%3DY9pd68HvK_xUnsGURwJu5w%26originId%3DVo-4SKdV1KJUeJjSRE0B2Q%26inviterId%3D06B423ABF04C6534240ED0E84129EE80%22%2C%22event_id%22%3A%22MLotteryDraw_LotteryButton%22%2C%22mt_xid%22%3A%22%22%2C%22mt_subsite%22%3A%22%22%7D%2C%22SE%22%3A%7B%22mt_subsite%22%3A%22%22%2C%22__jdv%22%3A%22122270672%7Ciosapp%7Ct_335139774%7Cliteshare%7CQqfriends%7C1691345007407%22%2C%22unpl%22%3A%22%22%2C%22__jda%22%3A%22122270672.16889852584891387504897.1688985258.1689085273.1691345007.3%22%7D%2C%22imkParam%22%3A%7B%22imkUserId%22%3A%225744725447678899079%22%2C%22os%22%3A%22ios%22%7D%7D"),
    /**
     * Link104 to Link108 share one scheme with different hosts. Here hide_bar is encoded inside
     * the url value with %26 and %3D. In Link108, hide_bar follows a literal separator after a raw
     * address instead.
     */
    Link104("抖音极速版音符签到",
            "",
            R.drawable.link,
            "",
            "",
            "snssdk2329://polaris?url=https%3A%2F%2Faweme.snssdk.com%2Fluckycat%2Faweme_fission%2Fpage%2Ftask%2F%3Fack_task_id%3D6%26hide_bar%3D1"),
    /**
     * _schema_params_ holds a raw equals sign inside its value, and bdx_monitor_append_params has
     * an empty value. Both are stored exactly as written.
     */
    Link105("抖音极速版音符钱包提现",
            "",
            R.drawable.link,
            "",
            "",
            "snssdk2329://router/proxy?_proxy_id_=luckycat_withdraw_page&amp;_schema_params_=enter_from=task_page_widget&amp;bdx_monitor_append_params="),
    Link106("抖音极速版钱包积分签到",
            "",
            R.drawable.link,
            "",
            "",
            "snssdk2329://webcast_webview?url=https%3A%2F%2Flf-webcast-gr-sourcecdn.bytegecko.com%2Fobj%2Fbyte-gurd-source-gr%2Fwallet%2Fh5%2Fwebcast%2Fcaijing_h5_point%2Ftemplate%2Fhome%2Findex.html%3F_pia_%3D1%26enter_from%3Dwallet_point_card\\u0026trans_status_bar=1\\u0026hide_nav_bar=1\\u0026web_bg_color=%23f8f8f8\\u0026android_reuse_activity=1\\u0026disable_thread_spread=1\\u0026disable_host_jsb_method=1\\u0026enable_preload=all"),
    /**
     * is_launch_page, hidden_retain_window and source each appear twice with identical values. A
     * reader that keeps either the first or the last occurrence gets the same result.
     */
    Link107("抖音极速版公益签到",
            "",
            R.drawable.link,
            "",
            "",
            "snssdk2329://webcast_redirect?entry=welfare_mySunshine&amp;is_launch_page=1&amp;hidden_retain_window=0&amp;source=share&amp;is_launch_page=1&amp;hidden_retain_window=0&amp;source=share"),
    Link108("抖音极速版走路赚音符",
            "",
            R.drawable.link,
            "",
            "",
            "snssdk2329://polaris?url=https://aweme.snssdk.com/luckycat/aweme_fission/page/happy_walk_ios/&amp;hide_bar=1&amp;back_button_color=white"),
    Link109("快手签到",
            "",
            R.drawable.link,
            "",
            "",
            "kwai://webview?url=https://encourage.kuaishou.com/kwai/task?layoutType=4&amp;hyId=encourage_earning&amp;source=unionSignInCalendar&amp;disableGrowthPop=true&amp;forceDisableGrowthPop=true"),
    /**
     * Link110 and Link116 carry the same url value under two different schemes, as do Link112 and
     * Link117. Editing one member of a pair leaves its partner unchanged.
     */
    Link110("快手一亿红包无限开",
            "",
            R.drawable.link,
            "",
            "",
            "kwai://webview?url=https://rxl52.rvacvzhru.com/f/X-FQhxUInlgQ25t"),
    Link111("快手拆红包",
            "",
            R.drawable.link,
            "",
            "",
            "kwai://webview?url=https://8i8ng.seoyezcpo.com/f/Y6BoHGbRu?layputType=4"),
    Link112("快手用户等级签到",
            "",
            R.drawable.link,
            "",
            "",
            "kwai://webview?url=https://encourage.kuaishou.com/growth/level?layoutType=4&amp;source=KUAISHOU_LEVEL_SIGN_IN&amp;noReplace=1&amp;openFrom=callback_mixed_bm_ba_gshd_nset_ks_ug_grade&amp;taskId=6964"),
    /**
     * The url value is wrapped in square brackets and holds an unencoded address whose pairs
     * follow literal separators. Inside it, a further url is percent-encoded once. The enum stores
     * the brackets as ordinary characters.
     */
    Link113("快手极速版金币签到",
            "",
            R.drawable.link,
            "",
            "",
            "ksnebula://webview?url=[https://wlog.kuaishou.com/rest/n/log/web/collect?referer=&amp;did=B4937AF4-E37F-4D44-8763-A0C996C473FC&amp;url=https%3A%2F%2Fnebula.kuaishou.com%2Fnebula%2Ftask%2Fearning%3Fsource%3Dtimer%26layoutType%3D4%26hyId%3Dnebula_earning&amp;ts=1694123590105&amp;deviceResolution=1290x2796&amp;screen=430x932&amp;event=pv&amp;pageTag=ug-nebula-task&amp;bizName=nebula]"),
    /**
     * This has the same bracketed shape as Link113. Inside the bracket, timeData is a
     * percent-encoded JSON array, with %5B and %5D standing for its square brackets and %7B and
     * %7D for the object within.
     */
    Link114("快手极速版提现",
            "",
            R.drawable.link,
            "",
            "",
            "ksnebula://webview?url=[https://wlog.kuaishou.com/rest/n/log/web/collect?referer=&amp;did=B4937AF4-E37F-4D44-8763-A0C996C473FC&amp;url=https%3A%2F%2Fnebula.kuaishou.com%2Fnebula%2Ftask%2Fcash%3FhitNoAward%3D0%26withdrawSource%3Dnormal&amp;ts=1685736012183&amp;deviceResolution=1290x2796&amp;screen=430x932&amp;event=performance&amp;timeData=%5B%7B%22name%22%3A%22loadEventEnd%22%2C%22duration%22%3A545%7D%5D]"),
    Link115("快手极速版拆红包",
            "",
            R.drawable.link,
            "",
            "",
            "ksnebula://webview?url=https://wk7hx.kovtihgg.com/f/Y6DoAP5x8?layputType=4"),
    Link116("快手极速版一亿红包无限开",
            "",
            R.drawable.link,
            "",
            "",
            "ksnebula://webview?url=https://rxl52.rvacvzhru.com/f/X-FQhxUInlgQ25t"),
    Link117("快手极速版用户等级签到",
            "",
            R.drawable.link,
            "",
            "",
            "ksnebula://webview?url=https://encourage.kuaishou.com/growth/level?layoutType=4&amp;source=KUAISHOU_LEVEL_SIGN_IN&amp;noReplace=1&amp;openFrom=callback_mixed_bm_ba_gshd_nset_ks_ug_grade&amp;taskId=6964"),
    /**
     * url is encoded once, and the token value inside it ends in %253D, an equals sign encoded
     * twice. Reading that character raw takes one more decoding pass than the rest of url.
     */
    Link118("优酷星光币签到",
            "",
            R.drawable.link,
            "",
            "",
            "youku://weex/?wh_weex=true&amp;isNeedBaseImage=1&amp;adv=no&amp;action=weex&amp;source=a2h0j.10182321.gotoh5.location&amp;url=https%3A%2F%2Fmarket.m.taobao.com%2Fapp%2Fykvip-weex-page%2Fyk-time-coin-rax%2Fhome%3Fwh_weex%3Dtrue%26from%3Dgeng_pifu%26isNeedBaseImage%3D1%26appSource%3Dweibo%26task%3Dexchange_youku%26token%3DU25ONUdVMjA3ck03a0ZqbEd4eFMyam83Y0JualFEb0t8MTY4NzkzNzU1OXw%253D&amp;wbNewTask=1"),
    /**
     * The url value is a raw address with no query of its own, so nothing in it needs escaping to
     * stay a single value.
     */
    Link119("爱奇艺VIP签到",
            "",
            R.drawable.link,
            "",
            "",
            "iqiyi://mobile/webview?url=https://vip.iqiyi.com/pcw_task.html"),
    /**
     * The value contains an unencoded space near its end, along with several separated pairs after
     * the raw openurl address. The enum stores all of it exactly as written.
     */
    Link120("腾讯视频VIP签到",
            "",
            R.drawable.link,
            "",
            "",
            "tenvideo2://?action=10&amp;openurl=https://film.video.qq.com/x/grade/?ptag=Vgrade.share&amp;url_from=share&amp;second_share=0&amp;share_from=copy 1"),
    Link121("哔哩哔哩视频红包计划",
            "",
            R.drawable.link,
            "",
            "",
            "bilibili://browser?url=https%3A%2F%2Fwww.bilibili.com%2Fblackboard%2Fredpack%2Factivity-8SX5lYqUj.html%3Fnavhide%3D1%26from%3Dout"),
    /**
     * fallback_schema holds an encoded URI whose surl value is encoded a second time.
     * %253A%252F%252F becomes %3A%2F%2F after one pass and :// after two.
     */
    Link122("今日头条极速版签到",
            "",
            R.drawable.link,
            "",
            "",
            "snssdk35://polaris/proxy?scene_key=task_page&amp;fallback_schema=sslocal%3A%2F%2Fpolaris%2Flynx%3Fhide_back_button%3D1%26trans_status_bar%3D1%26hide_nav_bar%3D1%26enable_canvas%3D1%26disable_share%3D1%26group%3Dug_weekend_dash%26surl%3Dhttps%253A%252F%252Flf-tt-sourcecdn-tos.bytegecko.com%252Fobj%252Fbyte-gurd-source%252Fgrowth%252Fluckycat%252Flynx%252Farticle_lite_lynx%252FiosTaskReview%252Ftemplate.js%26should_full_screen%3D1%26show_loading%3D1%26use_xbridge3%3D1%26use_bullet_container%3D1%26bdx_tag%3Dtask_page%26enable_prefetch%3D1%26prefetch_business%3Dluckycat"),
    /**
     * concern_id has an empty value and is kept as an empty pair. name holds percent-encoded bytes
     * that the enum stores without decoding.
     */
    Link123("今日头条极速版小说签到",
            "",
            R.drawable.link,
            "",
            "",
            "snssdk35://category_feed?category=novel_channel&amp;name=%E5%85%8D%E8%B4%B9%E5%B0%8F%E8%AF%B4&amp;concern_id=&amp;flags=1&amp;type=5&amp;force_go_main=1&amp;open_category_when_not_added=2&amp;key_web_extra=task_page"),
    Link124("美团王者签到",
            "",
            R.drawable.link,
            "",
            "",
            "imeituan://www.meituan.com/mgc?mgc_id=mgcafl3kixk7es9k&amp;inner_source=10522_ch290&amp;query=inner_source%3D10522_ch29"),
    Link125("钉钉打卡",
            "",
            R.drawable.link,
            "",
            "",
            "dingtalk://dingtalkclient/page/link?url=https://attend.dingtalk.com/attend/index.html&amp;dd_mode=present"),
    /**
     * Link126 to Link129 differ only in the index value, 1, 2, 3 and 4 in declaration order.
     * Link126.ordinal() is therefore 126 while its index is 1; the two numbers are unrelated.
     */
    Link126("钉钉DING页面",
            "",
            R.drawable.link,
            "",
            "",
            "dingtalk://dingtalkclient/action/switchtab?index=1"),
    Link127("钉钉工作页面",
            "",
            R.drawable.link,
            "",
            "",
            "dingtalk://dingtalkclient/action/switchtab?index=2"),
    Link128("钉钉通讯录页面",
            "",
            R.drawable.link,
            "",
            "",
            "dingtalk://dingtalkclient/action/switchtab?index=3"),
    /**
     * The semicolon closes the constant list, and fields, constructor and methods may only follow
     * it. A new constant must go before this semicolon, after Link129.
     */
    Link129("钉钉我的页面",
            "",
            R.drawable.link,
            "",
            "",
            "dingtalk://dingtalkclient/action/switchtab?index=4");

    /**
     * Label of the entry, set from the first constructor argument. None of these fields is final,
     * so the setters below can change any of them after class initialization.
     */
    private String actionName;
    /**
     * This is an empty string in every constant, so getActionDetail returns it unchanged until
     * setActionDetail replaces it.
     */
    private String actionDetail;
    /**
     * An Android resource id from the generated R class. Every constant passes R.drawable.link, so
     * all entries share one drawable until setActionImg changes one of them.
     */
    private int actionImg;
    /**
     * Empty in every constant. Within the enum, only its getter and setter touch it.
     */
    private String packName;
    /**
     * Empty in every constant. Within the enum, only its getter and setter touch it.
     */
    private String appName;
    /**
     * The full URI text, stored verbatim. Under RFC 3986 the part before the first colon is its
     * scheme, so the scheme of Link29 is everything before its :// separator.
     */
    private String urlScheme;

    /**
     * Enum constructors are implicitly private, so only the constant list calls this, once per
     * constant during class initialization. Four of the six parameters are String, so arguments
     * passed in the wrong order still compile. No argument is checked, so a null would be stored
     * and later returned as null.
     */
    LinkEnum(String actionName, String actionDetail, int actionImg, String packName, String appName, String urlScheme) {
        this.actionName=actionName;
        this.actionDetail=actionDetail;
        this.actionImg=actionImg;
        this.packName=packName;
        this.appName=appName;
        this.urlScheme=urlScheme;
    }

    /**
     * Returns the current label. It starts as the first constructor argument and reflects the
     * latest setActionName call on this constant.
     */
    public String getActionName() {
        return actionName;
    }

    /**
     * Replaces the label on the shared constant. Each enum constant exists once per loaded class,
     * so every caller that later reads this constant sees the new value. Nothing resets it while
     * the class stays loaded. Null is stored without a check.
     */
    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    /**
     * Returns an empty string for every constant unless setActionDetail has been called on it.
     */
    public String getActionDetail() {
        return actionDetail;
    }

    /**
     * Changes the detail for all users of this constant. Enum equals and hashCode are final and
     * identity-based, so the change does not affect how the constant behaves as a map key or set
     * member.
     */
    public void setActionDetail(String actionDetail) {
        this.actionDetail = actionDetail;
    }

    /**
     * Returns the drawable id. Its initial value is the same for every constant, so only
     * setActionImg can make two entries differ here.
     */
    public int getActionImg() {
        return actionImg;
    }

    /**
     * Accepts any int; nothing here checks that it names an existing resource.
     */
    public void setActionImg(int actionImg) {
        this.actionImg = actionImg;
    }

    /**
     * Returns the stored package text, which starts empty for every constant.
     */
    public String getPackName() {
        return packName;
    }

    /**
     * Enum serialization writes only the constant name, so a value set here is not carried in
     * serialized form. Deserializing yields the receiving process's constant with whatever fields
     * that process holds.
     */
    public void setPackName(String packName) {
        this.packName = packName;
    }

    /**
     * Returns the stored app-name text, which starts empty for every constant.
     */
    public String getAppName() {
        return appName;
    }

    /**
     * Replaces the app name on the single shared constant, visible to every later reader in the
     * process.
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Returns the URI exactly as stored, with &amp; sequences and percent escapes untouched. The
     * enum performs no decoding or validation on the way out.
     */
    public String getUrlScheme() {
        return urlScheme;
    }

    /**
     * Replaces the URI for every reader of this constant. The new text is not checked, so a value
     * without a scheme is accepted. The field is neither volatile nor guarded, so under the Java
     * memory model a write on one thread has no happens-before link to reads on another.
     */
    public void setUrlScheme(String urlScheme) {
        this.urlScheme = urlScheme;
    }

}
