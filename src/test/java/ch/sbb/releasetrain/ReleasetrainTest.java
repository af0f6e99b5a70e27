package ch.sbb.releasetrain;

import static org.junit.Assert.assertEquals;

import java.util.Set;
import java.util.TreeSet;

import ch.sbb.releasetrain.utils.models.MailReceiver;
import org.junit.Test;

public class ReleasetrainTest {

  @Test
  public void mailReceiversSortByEmailAndEqualByFields() {
    Set<MailReceiver> set = new TreeSet<>();
    set.add(new MailReceiver("Herr", "a@b.ch", true));
    set.add(new MailReceiver("Frau", "a@b.ch", false));
    assertEquals(1, set.size());
    assertEquals(new MailReceiver("Herr", "a@b.ch", true), new MailReceiver("Herr", "a@b.ch", true));
  }
}
