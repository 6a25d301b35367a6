package app.support.core.http.model;

/**
 * The reply of a template request: the backend's code and message, and the data asked for.
 */
public class ApiResult<T> {

    /**
     * code is 0 and msg and data are null when the reply leaves them out.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
