/*
 * Makes a type both sortable and identifiable by a string id.
 */
package ch.sbb.releasetrain.utils.models;

public interface Recognizable<T> extends Comparable<T> {
  String getId();
}
