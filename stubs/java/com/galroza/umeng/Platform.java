// Stand-in for the app's Umeng wrapper module (com.galroza.umeng): the sign-in and share platforms.
package com.galroza.umeng;

public enum Platform {
    WECHAT,
    CIRCLE,
    QQ
}
