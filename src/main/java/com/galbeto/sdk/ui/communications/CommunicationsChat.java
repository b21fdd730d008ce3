/*
 * Parcelable value for a chat: its id, its type (private or room) and its last message. Two chats
 * are equal when both id and type match, and hashCode uses the same two fields, so sets and map
 * keys treat chats with the same id and type as one.
 */
package com.galbeto.sdk.ui.communications;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunicationsChat implements Parcelable {
	public enum ChatType { PRIVATE, ROOM }
	private String chatId;
	private CommunicationsMessage lastMessage;
	private ChatType type;

	public CommunicationsChat() {
	}

	public CommunicationsMessage getLastMessage() {
		return lastMessage;
	}

	public void setLastMessage(CommunicationsMessage lastMessage) {
		this.lastMessage = lastMessage;
	}

	public ChatType getType() {
		return type;
	}

	public void setType(ChatType type) {
		this.type = type;
	}

	public String getChatId() {
		return chatId;
	}

	public void setChatId(String chatId) {
		this.chatId = chatId;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((chatId == null) ? 0 : chatId.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CommunicationsChat other = (CommunicationsChat) obj;
		if (chatId == null) {
			if (other.chatId != null)
				return false;
		} else if (!chatId.equals(other.chatId))
			return false;
		if (type != other.type)
			return false;
		return true;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the id, then the type's ordinal, and the Parcel constructor reads them back in that
	 * order. lastMessage is not written, so an unparcelled chat has it null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(chatId);
		dest.writeInt(type.ordinal());
	}

	public CommunicationsChat(Parcel in) {
		this.chatId = in.readString();
		// The ordinal maps back through ChatType.values(), so writer and reader must share the
		// same constant order.
		this.type = ChatType.values()[in.readInt()];
	}

	public static final Parcelable.Creator<CommunicationsChat> CREATOR = new Parcelable.Creator<CommunicationsChat>() {
		@Override
		public CommunicationsChat createFromParcel(Parcel source) {
			return new CommunicationsChat(source);
		}

		@Override
		public CommunicationsChat[] newArray(int size) {
			return new CommunicationsChat[size];
		}
	};

}
