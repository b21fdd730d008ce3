package tn.network.core.models.messages;

/**
 * Pushed when the server's message channel is (re)connected.
 */
public class SocketConnectedMessage {
}
