package tn.network.core.models.data;

/**
 * The server's answer to one action: its status, the data it carries and, on failure, the error.
 */
public class ServerResponse<T> {

    public enum Status {
        SUCCESS, ERROR
    }

    private Status status;
    private T data;
    private String error;

    /** The failed answer of a request that could not reach the server. */
    public static <T> ServerResponse<T> error(String error) {
        ServerResponse<T> response = new ServerResponse<>();
        response.status = Status.ERROR;
        response.error = error;
        return response;
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getError() {
        return error;
    }
}
