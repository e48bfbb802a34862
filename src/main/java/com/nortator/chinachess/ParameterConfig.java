/*
 * Holds the fixed app keys and ids for the analytics, share, channel and customer-service SDKs;
 * ChannelSdkUtil reads the Meizu id and key, and UMengUtil reads the Umeng key.
 */
package com.nortator.chinachess;

/**
 * All fields are compile-time String constants, so callers get the values inlined and must be
 * rebuilt when a value changes.
 */
public class ParameterConfig {

    /** 以下是友盟的key **/
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    /** 以下是微信的key **/
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String WECHAT_APP_SCERET = "YOUR_WECHAT_APP_SECRET";

    /** 以下是QQ的key **/
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    public static final String QQ_APP_SCERET = "YOUR_QQ_APP_SECRET";

    /** 以下是魅族的key **/
    public final static String MEIZU_APP_ID = "YOUR_MEIZU_APP_ID";

    public final static String MEIZU_APP_KEY = "YOUR_MEIZU_APP_KEY";

    public final static String MEIZU_APP_SECRET = "YOUR_MEIZU_APP_SECRET";

    public static final String CHANNEL_PAKAGENAME = "com.meizu.mstore";
    
    /**
     * 客服的 SOBOT_APP_KEY
     */
    public static final String SOBOT_APP_KEY = "YOUR_SOBOT_APP_KEY";
 
    /**
     * 客服的 技能组id
     */
    public static final String SOBOT_SKILLSET_ID = "YOUR_SOBOT_SKILLSET_ID";

}
