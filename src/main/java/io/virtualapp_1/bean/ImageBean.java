/*
 * Holder of one image's url, which ImagePagerAdapter opens as a path or a URI.
 */
package io.virtualapp_1.bean;

public class ImageBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
