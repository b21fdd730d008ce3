/*
 * Models a user profile and derives values from its raw fields: the birthday text becomes a Date
 * and an age, city and country become a Geo or a display string, and photos and videos merge into
 * one media list. Equality and hashing go by id alone. Parcelling writes the whole object as one
 * Gson JSON string and reads it back the same way, so every non-transient field, the nested
 * Buttons included, crosses the Parcel.
 */
package tn.network.core.models.data.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.galbeto.sdk.model.PropertyType;
import com.galbeto.sdk.util.AgeUtils;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import tn.network.core.models.data.Media;
import tn.network.core.models.data.Photo;
import tn.network.core.models.data.Property;
import tn.network.core.models.data.Video;

/**
 * A user's profile as the server sends it: partial in lists, full (fullProfile) on request.
 * Parcelled as its JSON.
 */
public class Profile implements Parcelable {

    /**
     * The birthday is kept as text in this pattern, e.g. 1991-05-20; setBirthday writes it and
     * getBirthday parses it with the same pattern and locale.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private String id;
    private String login;
    private Gender gender;
    private String birthday;
    private String profession = "";
    private String city;
    private String country;
    private boolean paid;
    private boolean fullProfile;
    private boolean blockedUser;
    private boolean online;
    private List<Photo> photos = new ArrayList<>();
    private List<Video> videos = new ArrayList<>();
    private Map<PropertyType, Property> properties = new EnumMap<>(PropertyType.class);
    private Buttons buttons = new Buttons();

    public String getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public Gender getGender() {
        return gender;
    }

    public Date getBirthday() {
        try {
            // A null birthday makes parse throw NullPointerException and a malformed one
            // ParseException; either way the current date is returned, so getAge works from today
            // instead of failing.
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(birthday);
        } catch (ParseException | NullPointerException e) {
            return new Date();
        }
    }

    public void setBirthday(Date date) {
        birthday = new SimpleDateFormat(DATE_FORMAT, Locale.US).format(date);
    }

    public int getAge() {
        return AgeUtils.getAge(getBirthday().getTime(), null);
    }

    public String getProfession() {
        // setProfession(null), or a JSON null over the "" initializer, can leave the field null;
        // callers get "" instead.
        return profession == null ? "" : profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public Geo getGeo() {
        // A new Geo is built on each call from the current fields, so it does not follow later
        // changes to city or country.
        return new Geo(city, country);
    }

    /** City and country, either alone where the other is absent. */
    public String getLocationString() {
        // Worked cases: city "Lyon" with no country gives "Lyon", both null gives "", and both set
        // gives "Lyon, France".
        if (city == null || country == null) {
            return city != null ? city : country != null ? country : "";
        }
        return city + ", " + country;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean isFullProfile() {
        return fullProfile;
    }

    public boolean isInited() {
        // A profile counts as loaded once it has a login; setLogin(null) makes it count as not
        // loaded again.
        return login != null;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isBlockedUser() {
        return blockedUser;
    }

    public void setBlockedUser(boolean blockedUser) {
        this.blockedUser = blockedUser;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public boolean hasPhotos() {
        return !photos.isEmpty();
    }

    public boolean hasVideos() {
        return !videos.isEmpty();
    }

    /**
     * The photos, then the videos, in a new list.
     */
    public List<Media> getMedia() {
        List<Media> media = new ArrayList<Media>(photos);
        media.addAll(videos);
        return media;
    }

    public Map<PropertyType, Property> getProperties() {
        return properties;
    }

    public Buttons getButtons() {
        return buttons;
    }

    @Override
    public boolean equals(Object o) {
        // Two profiles are equal only when both carry the same non-null id; a profile without an
        // id equals nothing, not even itself, while hashCode gives it 0.
        return o instanceof Profile && id != null && id.equals(((Profile) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new Gson on each call serializes every non-transient field by reflection, so a newly
        // added field is parcelled too, and CREATOR parses the same string back into a Profile.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), Profile.class);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    public static class Geo {
        private final String city;
        private final String country;

        Geo(String city, String country) {
            this.city = city;
            this.country = country;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }
    }

    /** The user actions' states, e.g. whether a wink was already sent. */
    public static class Buttons {
        /**
         * Initialized so that a Buttons built by its constructor never has a null wink.
         */
        private Button wink = new Button();

        public Button getWink() {
            return wink;
        }
    }

    public static class Button {
        private boolean activated;

        public boolean isActivated() {
            return activated;
        }

        public void setActivated(boolean activated) {
            this.activated = activated;
        }
    }
}
