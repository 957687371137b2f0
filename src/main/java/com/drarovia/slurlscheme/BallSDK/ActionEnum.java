/*
 * Defines the fixed catalogue of actions the floating ball can offer, from screen tools and system
 * toggles to app scan pages and numbered link entries. Each constant carries a display label, a
 * remark, a drawable resource id, accessibility and VIP flags, an Android version number and a
 * flag for whether a detail description exists. The constructor stores these values, and the
 * getters expose them to callers. Because enum constants are single shared instances, a setter
 * call changes the value for every holder of that constant until the process ends, and nothing
 * here saves it.
 */
package com.drarovia.slurlscheme.BallSDK;

import com.drarovia.slurlscheme.R;

public enum ActionEnum {
    /**
     * Every constant in the list passes an empty remark, false for both the accessibility and VIP
     * flags, and 26 for the Android version. Only the final hasDetail argument differs. It is true
     * for this entry and for TOOL_CALL, TOOL_WEB, SYSTEM_VOLUME_NUM, SYSTEM_SCREEN_NUM and
     * APP_OPEN, six in all.
     */
    TOOL_UrlScheme("打开UrlScheme","", R.drawable.link,false,false,26,true),

    /**
     * Declaration order is the order values() returns and sets each ordinal(). Inserting, removing
     * or moving a constant therefore shifts the position of every later entry for any code that
     * relies on those positions.
     */
    TOOL_LOCK("模拟黑屏","", R.drawable.action_lock,false,false,26,false),
    TOOL_SHORTCUT_FULL("全屏截图","", R.drawable.action_full,false,false,26,false),
    TOOL_SHORTCUT_RECT("区域截图","", R.drawable.action_rect,false,false,26,false),

    TOOL_CALL("拨打电话","", R.drawable.action_call,false,false,26,true),
    TOOL_WEB("打开网页","", R.drawable.action_web,false,false,26,true),

    /**
     * These two entries set a level rather than switching a mode, and like the other hasDetail
     * entries they report that a detail description exists.
     */
    SYSTEM_VOLUME_NUM("音量大小","", R.drawable.action_voice,false,false,26,true),
    SYSTEM_SCREEN_NUM("屏幕亮度","", R.drawable.action_light,false,false,26,true),

    APP_OPEN("打开APP","", R.drawable.action_app,false,false,26,true),

    /**
     * Although this entry and the scan and payment entries below reach external apps, each has its
     * own drawable rather than the shared link icon.
     */
    TOOL_BAIDU("百度搜索","", R.drawable.action_baidu,false,false,26,false),

    Tool_Magic("图片消除","", R.drawable.action_magic,false,false,26,false),
    Tool_Water("文字水印","", R.drawable.action_water,false,false,26,false),

    TOOL_WX_SAO("微信扫一扫","", R.drawable.action_wx_s,false,false,26,false),
    TOOL_ZFB_SAO("支付宝扫一扫","", R.drawable.action_zfb_s,false,false,26,false),
    TOOL_ZFB_SHOU("支付宝收钱","", R.drawable.action_zfb_shou,false,false,26,false),
    TOOL_ZFB_FU("支付宝付钱","", R.drawable.action_zfb_f,false,false,26,false),

    SYSTEM_LIGHT("手电控制","", R.drawable.action_led,false,false,26,false),

    /**
     * The three ringer modes are separate constants, so choosing a mode means picking one of three
     * entries rather than passing a parameter.
     */
    SYSTEM_MODEL_QUEIT("静音模式","", R.drawable.action_queit,false,false,26,false),
    SYSTEM_MODEL_VIBRARY("振动模式","", R.drawable.action_vibrary,false,false,26,false),
    SYSTEM_MODEL_STANDER("标准模式","", R.drawable.action_ling,false,false,26,false),

    /**
     * Each Z_ scan entry uses a dedicated z_ drawable. Their labels are plain display text and
     * play no part in identifying the constant.
     */
    Z_JD("京东扫一扫","", R.drawable.z_jd,false,false,26,false),
    Z_TB("淘宝扫一扫","", R.drawable.z_tb,false,false,26,false),
    Z_MT("美团扫一扫","", R.drawable.z_mt,false,false,26,false),
    Z_BILI("B站扫一扫","", R.drawable.z_bili,false,false,26,false),
    Z_FS("飞书扫一扫","", R.drawable.z_fs,false,false,26,false),
    Z_YSF("云闪付扫一扫","", R.drawable.z_ysf,false,false,26,false),
    Z_DD("钉钉扫一扫","", R.drawable.z_dd,false,false,26,false),
    Z_WB("微博扫一扫","", R.drawable.z_wb,false,false,26,false),
    Z_DY("抖音扫一扫","", R.drawable.z_dy,false,false,26,false),
    Z_ZH("知乎扫一扫","", R.drawable.z_zh,false,false,26,false),
    Z_BD("百度扫一扫","", R.drawable.z_bd,false,false,26,false),

    /**
     * Every Link entry from Link0 to Link129 shares the same link drawable used by TOOL_UrlScheme.
     * Only the label tells them apart in the UI, and all of them have hasDetail set to false.
     */
    Link0("支付宝积分签到","", R.drawable.link,false,false,26,false),
    Link1("支付宝蚂蚁森林能量","", R.drawable.link,false,false,26,false),
    Link2("支付宝蚂蚁庄园","", R.drawable.link,false,false,26,false),
    Link3("支付宝芭芭农场","", R.drawable.link,false,false,26,false),
    Link4("支付宝商家积分","", R.drawable.link,false,false,26,false),
    Link5("支付宝付款","", R.drawable.link,false,false,26,false),
    Link6("支付宝扫码","", R.drawable.link,false,false,26,false),
    Link7("支付宝转账","", R.drawable.link,false,false,26,false),
    Link8("支付宝出行优惠里程签到","", R.drawable.link,false,false,26,false),
    Link9("支付宝赚小钱钱签到","", R.drawable.link,false,false,26,false),
    Link10("支付宝消费金签到","", R.drawable.link,false,false,26,false),
    Link11("支付宝高德打车","", R.drawable.link,false,false,26,false),
    Link12("支付宝天天赚小钱签到","", R.drawable.link,false,false,26,false),
    Link13("支付宝玩赚支付宝签到","", R.drawable.link,false,false,26,false),
    Link14("支付宝神奇海洋","", R.drawable.link,false,false,26,false),
    Link15("支付宝中国移动签到","", R.drawable.link,false,false,26,false),
    Link16("支付宝集集金币签到","", R.drawable.link,false,false,26,false),
    Link17("支付宝集宝星球签到","", R.drawable.link,false,false,26,false),
    Link18("支付宝消费券","", R.drawable.link,false,false,26,false),
    Link19("支付宝签到赚钱","", R.drawable.link,false,false,26,false),
    Link20("支付宝爱估回收签到","", R.drawable.link,false,false,26,false),
    Link21("支付宝出行优惠签到","", R.drawable.link,false,false,26,false),
    Link22("支付宝网商银行福利金","", R.drawable.link,false,false,26,false),
    Link23("支付宝爱估回收签到提现","", R.drawable.link,false,false,26,false),
    Link24("支付宝赚点是点签到","", R.drawable.link,false,false,26,false),
    Link25("支付宝天天拼图签到","", R.drawable.link,false,false,26,false),
    Link26("支付宝飞猪旅行签到","", R.drawable.link,false,false,26,false),
    Link27("支付宝我的快递","", R.drawable.link,false,false,26,false),
    Link28("支付宝菜鸟小程序","", R.drawable.link,false,false,26,false),
    /**
     * This label is identical to the one on Z_YSF. actionName is therefore not unique across
     * constants, so a lookup by label can match more than one entry, while name() stays distinct.
     */
    Link29("云闪付扫一扫","", R.drawable.link,false,false,26,false),
    Link30("云闪付乘车码","", R.drawable.link,false,false,26,false),
    Link31("云闪付付款","", R.drawable.link,false,false,26,false),
    Link32("云闪付信用卡还款","", R.drawable.link,false,false,26,false),

    Link33("淘宝签到领现金","", R.drawable.link,false,false,26,false),
    Link34("淘宝淘金币签到","", R.drawable.link,false,false,26,false),
    Link35("淘宝阳光农场","", R.drawable.link,false,false,26,false),
    Link36("淘宝赚现金","", R.drawable.link,false,false,26,false),
    Link37("淘宝互动夺宝签到","", R.drawable.link,false,false,26,false),
    Link38("淘宝摇福袋","", R.drawable.link,false,false,26,false),
    Link39("淘宝兔兔小铺找萝卜","", R.drawable.link,false,false,26,false),
    Link40("淘宝猫超卡签到","", R.drawable.link,false,false,26,false),
    Link41("淘宝小黑盒签到","", R.drawable.link,false,false,26,false),
    Link42("淘宝淘菜菜签到领钱","", R.drawable.link,false,false,26,false),
    Link43("淘宝飞猪旅行签到","", R.drawable.link,false,false,26,false),
    Link44("淘宝签到领红包","", R.drawable.link,false,false,26,false),
    Link45("淘宝菜鸟裹裹我的快递","", R.drawable.link,false,false,26,false),
    Link46("淘宝菜鸟裹裹我的身份码","", R.drawable.link,false,false,26,false),

    Link47("京东京豆签到","", R.drawable.link,false,false,26,false),
    Link48("京东种豆得豆签到","", R.drawable.link,false,false,26,false),
    Link49("京东天天领权益签到有礼","", R.drawable.link,false,false,26,false),
    Link50("京东养猪猪签到","", R.drawable.link,false,false,26,false),
    Link51("京东农场","", R.drawable.link,false,false,26,false),
    Link52("京东宠汪汪签到","", R.drawable.link,false,false,26,false),

    Link53("天猫福气红包签到","", R.drawable.link,false,false,26,false),
    Link54("天猫猫猫币多投多赚","", R.drawable.link,false,false,26,false),
    Link55("阿里巴巴1688新人礼包","", R.drawable.link,false,false,26,false),

    Link56("唯品会签到","", R.drawable.link,false,false,26,false),
    Link57("拼多多赚钱签到","", R.drawable.link,false,false,26,false),

    Link58("闲鱼币签到","", R.drawable.link,false,false,26,false),
    Link59("闲鱼搜索","", R.drawable.link,false,false,26,false),
    Link60("闲鱼收藏","", R.drawable.link,false,false,26,false),
    Link61("闲鱼用户主页","", R.drawable.link,false,false,26,false),
    Link62("闲鱼商品","", R.drawable.link,false,false,26,false),
    Link63("闲鱼快速发布","", R.drawable.link,false,false,26,false),
    Link64("闲鱼历史浏览","", R.drawable.link,false,false,26,false),
    Link65("闲鱼我的粉丝列表","", R.drawable.link,false,false,26,false),
    Link66("闲鱼我买到的","", R.drawable.link,false,false,26,false),
    Link67("闲鱼我可转卖的","", R.drawable.link,false,false,26,false),
    Link68("闲鱼我的勋章","", R.drawable.link,false,false,26,false),
    Link69("闲鱼我的拍卖","", R.drawable.link,false,false,26,false),
    Link70("闲鱼我卖出的宝贝","", R.drawable.link,false,false,26,false),
    Link71("闲鱼设置","", R.drawable.link,false,false,26,false),
    Link72("闲鱼淘宝版首页","", R.drawable.link,false,false,26,false),
    Link73("闲鱼赚曝光","", R.drawable.link,false,false,26,false),
    Link74("闲鱼弹出闲鱼币加曝光弹窗","", R.drawable.link,false,false,26,false),
    Link75("闲鱼鱼小铺申请","", R.drawable.link,false,false,26,false),
    Link76("闲鱼卖家鱼小铺工作台","", R.drawable.link,false,false,26,false),
    Link77("闲鱼宝贝发布球","", R.drawable.link,false,false,26,false),
    Link78("闲鱼发帖子","", R.drawable.link,false,false,26,false),
    Link79("闲鱼一键擦亮页面","", R.drawable.link,false,false,26,false),
    Link80("闲鱼闲鱼币","", R.drawable.link,false,false,26,false),
    Link81("闲鱼碳积分","", R.drawable.link,false,false,26,false),
    Link82("闲鱼兴趣订阅","", R.drawable.link,false,false,26,false),
    Link83("闲鱼双频无线路由器圈子签到","", R.drawable.link,false,false,26,false),
    Link84("闲鱼圈子签到抽奖","", R.drawable.link,false,false,26,false),
    Link85("闲鱼鱼力行动","", R.drawable.link,false,false,26,false),
    Link86("闲鱼玩家中心","", R.drawable.link,false,false,26,false),
    Link87("闲鱼安全中心","", R.drawable.link,false,false,26,false),
    Link88("闲鱼现金夺宝","", R.drawable.link,false,false,26,false),
    Link89("闲鱼会玩达人申请","", R.drawable.link,false,false,26,false),
    Link90("闲鱼玩家流量专属流量卡","", R.drawable.link,false,false,26,false),
    Link91("闲鱼有奖活动","", R.drawable.link,false,false,26,false),
    Link92("闲鱼我的帖子","", R.drawable.link,false,false,26,false),
    Link93("闲鱼闲鱼币现金夺宝","", R.drawable.link,false,false,26,false),
    Link94("闲鱼现金夺宝开奖页面","", R.drawable.link,false,false,26,false),
    Link95("闲鱼红包奖券","", R.drawable.link,false,false,26,false),
    Link96("闲鱼发帖领奖励","", R.drawable.link,false,false,26,false),


    Link97("得物签到","", R.drawable.link,false,false,26,false),
    Link98("得物星愿森林浇水","", R.drawable.link,false,false,26,false),


    Link99("什么值得买签到","", R.drawable.link,false,false,26,false),
    Link100("什么值得买签到抽奖","", R.drawable.link,false,false,26,false),


    Link101("京喜京东极速版签到得现金","", R.drawable.link,false,false,26,false),
    Link102("京喜京东极速版红包抽奖","", R.drawable.link,false,false,26,false),
    Link103("京喜京东极速版0.01抽奖","", R.drawable.link,false,false,26,false),



    Link104("抖音极速版音符签到","", R.drawable.link,false,false,26,false),
    Link105("抖音极速版音符钱包提现","", R.drawable.link,false,false,26,false),
    Link106("抖音极速版钱包积分签到","", R.drawable.link,false,false,26,false),
    Link107("抖音极速版公益签到","", R.drawable.link,false,false,26,false),
    Link108("抖音极速版走路赚音符","", R.drawable.link,false,false,26,false),


    Link109("快手签到","", R.drawable.link,false,false,26,false),
    Link110("快手一亿红包无限开","", R.drawable.link,false,false,26,false),
    Link111("快手拆红包","", R.drawable.link,false,false,26,false),
    Link112("快手用户等级签到","", R.drawable.link,false,false,26,false),


    Link113("快手极速版金币签到","", R.drawable.link,false,false,26,false),
    Link114("快手极速版提现","", R.drawable.link,false,false,26,false),
    Link115("快手极速版拆红包","", R.drawable.link,false,false,26,false),
    Link116("快手极速版一亿红包无限开","", R.drawable.link,false,false,26,false),
    Link117("快手极速版用户等级签到","", R.drawable.link,false,false,26,false),


    Link118("优酷星光币签到","", R.drawable.link,false,false,26,false),
    Link119("爱奇艺VIP签到","", R.drawable.link,false,false,26,false),
    Link120("腾讯视频VIP签到","", R.drawable.link,false,false,26,false),
    Link121("哔哩哔哩视频红包计划","", R.drawable.link,false,false,26,false),

    Link122("今日头条极速版签到","", R.drawable.link,false,false,26,false),
    Link123("今日头条极速版小说签到","", R.drawable.link,false,false,26,false),

    Link124("美团王者签到","", R.drawable.link,false,false,26,false),

    Link125("钉钉打卡","", R.drawable.link,false,false,26,false),
    Link126("钉钉DING页面","", R.drawable.link,false,false,26,false),
    Link127("钉钉工作页面","", R.drawable.link,false,false,26,false),
    Link128("钉钉通讯录页面","", R.drawable.link,false,false,26,false),
    Link129("钉钉我的页面","", R.drawable.link,false,false,26,false),











    /**
     * The semicolon closes the constant list, so a new constant must go above it and follow the
     * same seven-argument order as the constructor.
     */
    ;
    //按钮名字
    private String actionName;
    //按钮点击后执行的内容描述
    private String actionRemark;
    //图标
    private int actionImg;
    //是否无障碍
    private boolean isAs;
    //是否VIP
    private boolean isVip;
    //安卓版本
    private int AndroidOS;
    //是否有详情描述
    private boolean hasDetail;

    /**
     * AndroidOS is assigned without this because the parameter name androidOS differs in case, so
     * the bare name already refers to the field. The arguments must follow the declaration order
     * of label, remark, drawable id, accessibility flag, VIP flag, Android version and detail
     * flag.
     */
    ActionEnum(String actionName, String actionRemark, int actionImg, boolean isAs, boolean isVip, int androidOS, boolean hasDetail) {
        this.actionName = actionName;
        this.actionRemark = actionRemark;
        this.actionImg = actionImg;
        this.isAs = isAs;
        this.isVip = isVip;
        AndroidOS = androidOS;
        this.hasDetail = hasDetail;
    }

    /**
     * Returns the display label given at declaration, or the last value passed to setActionName.
     */
    public String getActionName() {
        return actionName;
    }

    /**
     * The label is replaced on the shared constant itself, so every screen that reads this action
     * sees the new label from then on.
     */
    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    /**
     * Every constant is declared with an empty remark, so this returns "" unless setActionRemark
     * has run first.
     */
    public String getActionRemark() {
        return actionRemark;
    }

    public void setActionRemark(String actionRemark) {
        this.actionRemark = actionRemark;
    }

    /**
     * Returns an Android drawable resource id, which only has meaning when passed to the app's
     * resources.
     */
    public int getActionImg() {
        return actionImg;
    }

    public void setActionImg(int actionImg) {
        this.actionImg = actionImg;
    }

    /**
     * The getter drops the field's is prefix, giving isAs(), and the setter becomes setAs. Every
     * constant starts with false.
     */
    public boolean isAs() {
        return isAs;
    }

    public void setAs(boolean as) {
        isAs = as;
    }

    /**
     * Every constant is declared with false, so this returns true only after setVip(true) has been
     * called on that constant.
     */
    public boolean isVip() {
        return isVip;
    }

    /**
     * Like the other setters, this writes to the single shared instance and is not persisted
     * anywhere.
     */
    public void setVip(boolean vip) {
        isVip = vip;
    }

    /**
     * Returns 26 for every constant unless setAndroidOS has changed it.
     */
    public int getAndroidOS() {
        return AndroidOS;
    }

    /**
     * The new value applies to this constant everywhere in the running process.
     */
    public void setAndroidOS(int androidOS) {
        AndroidOS = androidOS;
    }

    /**
     * The getter is named isHasDetail because the standard is prefix is added to the field name
     * hasDetail. It returns true only for the six entries declared with true, unless setHasDetail
     * changes that.
     */
    public boolean isHasDetail() {
        return hasDetail;
    }

    /**
     * Changing this flag affects every reader of the constant for as long as the process runs,
     * just as the other setters do.
     */
    public void setHasDetail(boolean hasDetail) {
        this.hasDetail = hasDetail;
    }
}
