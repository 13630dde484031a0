/*
 * Holds the base addresses used for H5 page requests and for H5 static resources.
 */
package com.fenrinex.university.web;

public class Constant {
    /**
     * H5请求域名
     */
    public final static String H5BaseUrl="https://h5.example/#";

    /**
     * H5静态资源域名
     */
    public final static String H5StaticUrl= "http://static.example";


}
