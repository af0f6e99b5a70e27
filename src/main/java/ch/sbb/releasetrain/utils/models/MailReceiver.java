/*
 * Models one mail recipient with a salutation, an address, an active flag and the names of the
 * mailing lists it belongs to, and takes both its id and its sort order from the email address.
 */
package ch.sbb.releasetrain.utils.models;

import java.util.HashSet;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok equality uses every field, so two receivers with the same email but different salutations
 * compare as 0 yet are not equal.
 */
@ToString
@EqualsAndHashCode
public class MailReceiver implements Recognizable<MailReceiver> {

  private String anrede;
  private String email;
  private boolean active = true;
  private Set<String> mailinglist = new HashSet<>();

  public MailReceiver(final String anrede, final String email, final boolean active) {
    this.anrede = anrede;
    this.email = email;
    this.active = active;
    // Every constructed receiver starts on the "default" list.
    mailinglist.add("default");
  }

  public int compareTo(final MailReceiver o) {
    // A null email on either side throws NullPointerException.
    return getId().compareTo(o.getId());
  }

  @Override
  public String getId() {
    return email;
  }

  public String getAnrede() {
    return anrede;
  }

  public String getEmail() {
    return email;
  }

  public boolean isActive() {
    return active;
  }

  /**
   * Returns the live set, so callers' changes alter this receiver's lists.
   */
  public Set<String> getMailinglist() {
    return mailinglist;
  }

  public void setAnrede(final String anrede) {
    this.anrede = anrede;
  }

  public void setEmail(final String email) {
    this.email = email;
  }

  public void setActive(final boolean active) {
    this.active = active;
  }

  public void setMailinglist(final Set<String> mailinglist) {
    this.mailinglist = mailinglist;
  }
}
