package tn.phoenix.api.actions;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import tn.network.core.models.data.ServerResponse;

/**
 * One request to the server. Its non-transient fields are sent as JSON to the server's path named
 * after the action's class; the answer comes back as a ServerResponse of the type argument T.
 */
public abstract class ServerAction<T> {

    private transient ServerResponse<T> response;
    private transient Object tag;

    public String getPath() {
        return getClass().getSimpleName();
    }

    public Type getDataType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public ServerResponse<T> getResponse() {
        return response;
    }

    public void setResponse(ServerResponse<T> response) {
        this.response = response;
    }

    public boolean isSuccess() {
        return response != null && response.getStatus() == ServerResponse.Status.SUCCESS;
    }

    public T getData() {
        return response == null ? null : response.getData();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
