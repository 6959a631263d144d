/*
 * Holds an int type code that starts at TYPE_DEFUALT (0), one of the constants 0, 1 and 2, plus
 * url and host strings and a flag that starts true.
 */
package com.ixvanor.sqj.bean;

public class FeedBackImageBean {
    public int defualt = TYPE_DEFUALT;
    public final static int TYPE_DEFUALT = 0;
    public final static int TYPE_IMAGE_LOCAL=1;
    public String imageUrl;
    public boolean del=true;
    public String httpHost;

    public final static int TYPE_IMAGE_HTTP=2;
    public String imageUrlHttp;
}
