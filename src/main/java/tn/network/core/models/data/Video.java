/*
 * A profile video; it adds nothing to the media's id and URL.
 */
package tn.network.core.models.data;

public class Video extends Media {
}
