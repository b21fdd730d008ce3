/*
 * Sends every action as a POST through one single-thread executor, so requests go out one at a
 * time in call order. send writes the action as Gson JSON, adds the session token when there is
 * one, and stores on the action either the parsed ServerResponse or an error response with the
 * unreachable message, so no exception leaves the worker. The answered action is then posted on
 * the main looper to the main bus and, for executeRpc only, to the rpc bus too. Subscribers join a
 * bus through the register methods, each naming the handler method it looks for.
 */
package com.galbeto.sdk.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.StringIds;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;
import tn.network.core.models.data.ServerResponse;
import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.ProfileAction;
import tn.phoenix.api.actions.SendWinkAction;
import tn.phoenix.api.actions.ServerAction;

/**
 * Sends each action as JSON over HTTP to the server named by the server_url setting, on a
 * background thread, and hands the answered action to its subscribers on the main thread:
 * onServerAction(X) for register / registerServerAction, onRPCAction(X) for registerListener (the
 * answers of executeRpc alone) and onApiMessage(X) for registerApiListener.
 */
public class NetworkManager {

    private final DatingApplication application;
    private final Gson gson = new Gson();
    /**
     * The second bus keeps onRPCAction listeners apart: it only gets answers of executeRpc, while
     * bus gets every answer and every push message.
     */
    private final EventBus bus = new EventBus();
    private final EventBus rpcBus = new EventBus();
    /**
     * One worker thread, so a slow request delays all later ones and answers are posted in send
     * order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String serverUrl;

    public NetworkManager(DatingApplication application) {
        this.application = application;
        this.serverUrl = application.getString(StringIds.server_url);
    }

    public void execute(final ServerAction<?> action) {
        execute(action, false);
    }

    /**
     * Sends a remote call: its answer also goes to the onRPCAction listeners, which hear no other.
     */
    public void executeRpc(ServerAction<?> action) {
        execute(action, true);
    }

    private void execute(final ServerAction<?> action, final boolean rpc) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                send(action);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posted through the main handler so handlers may touch views; bus is
                        // posted before rpcBus for the same action.
                        bus.post(action);
                        if (rpc) {
                            rpcBus.post(action);
                        }
                    }
                });
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void send(ServerAction action) {
        try {
            // The action's path is appended to the base URL from the server_url string as plain
            // concatenation, so their slashes must match.
            HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + action.getPath()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // The token is read per request, so a change of session applies from the next send on.
            String token = application.getSession().getToken();
            if (token != null) {
                connection.setRequestProperty("X-Session", token);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(gson.toJson(action).getBytes("UTF-8"));
            }
            String answer = read(connection.getInputStream());
            // getParameterized builds ServerResponse<T> with T from action.getDataType(), so Gson
            // parses the answer's data into the action's own type.
            action.setResponse((ServerResponse) gson.fromJson(answer,
                    TypeToken.getParameterized(ServerResponse.class, action.getDataType()).getType()));
        } catch (IOException | RuntimeException e) {
            // Catching RuntimeException too means malformed JSON ends as the same error response,
            // as does an HTTP error status, for which getInputStream throws IOException; either
            // way the action holds a response before it is posted.
            action.setResponse(ServerResponse.error(application.getString(StringIds.error_server_unreachable)));
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies chunk by chunk until read returns -1 at end of stream.
            for (int n; (n = input.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            // Decoded only once all bytes are collected, so a multibyte character split between
            // two reads stays intact.
            return bytes.toString("UTF-8");
        }
    }

    /**
     * Posts a message of the server's push channel to the onApiMessage subscribers.
     */
    public void postApiMessage(final Object message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Goes to the main bus, so besides onApiMessage handlers it reaches any registered
                // handler there whose parameter type matches the message.
                bus.post(message);
            }
        });
    }

    public void register(Object subscriber) {
        subscribe(bus, subscriber, "onServerAction");
    }

    public void registerServerAction(Object subscriber, Class<?> actionClass) {
        // Unlike the other register methods it has no catch, so an EventBusException from this
        // call reaches the caller.
        bus.register(subscriber, "onServerAction", actionClass);
    }

    public void registerListener(Object subscriber) {
        subscribe(rpcBus, subscriber, "onRPCAction");
    }

    public void registerApiListener(Object subscriber) {
        subscribe(bus, subscriber, "onApiMessage");
    }

    /**
     * A subscriber without public handlers of that name is left out, as EventBus 2 refuses it.
     */
    private void subscribe(EventBus bus, Object subscriber, String methodName) {
        try {
            bus.register(subscriber, methodName);
        } catch (EventBusException noHandlers) {
            // nothing to deliver to this subscriber
        }
    }

    public void unregister(Object subscriber) {
        // unregister, unregisterServerActions and unregisterApiListener all remove the subscriber
        // from the main bus entirely, so any one of them drops its onServerAction and onApiMessage
        // handlers together.
        bus.unregister(subscriber);
    }

    public void unregisterServerActions(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void unregisterListener(Object subscriber) {
        rpcBus.unregister(subscriber);
    }

    public void unregisterApiListener(Object subscriber) {
        bus.unregister(subscriber);
    }

    public boolean isConnected() {
        NetworkInfo network = ((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, which counts as not
        // connected.
        return network != null && network.isConnected();
    }

    public void requestProfile(String userId, String tag) {
        ProfileAction action = new ProfileAction(userId);
        // The tag travels with the action, so the answer delivered to subscribers carries it.
        action.setTag(tag);
        execute(action);
    }

    public void sendWink(Profile profile) {
        execute(new SendWinkAction(profile.getId()));
    }
}
