/*
 * Overrides getPath with a complete absolute address instead of a relative path.
 */
package app.network.url;

public class BaiduUrlRequest extends BaseUrlRequest {

    @Override
    public String getPath() {
        return "https://www.baidu.com/";
    }
}
