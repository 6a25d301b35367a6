/*
 * Request for the update/image path carrying one File, set through a setter that returns this.
 */
package app.network.request;

import lib.http.api.config.ApiRequest;

import java.io.File;

/**
 * 上传图片到服务器的请求类
 */
public class UpdateImageRequest implements ApiRequest {
    @Override
    public String getPath() {
        return "update/image";
    }

    private File image;

    public UpdateImageRequest setImage(File image) {
        this.image = image;
        return this;
    }
}
