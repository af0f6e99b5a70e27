/*
 * Checks MailReceiver ordering and equality, a GitRepo round trip through a local origin
 * repository, and CSV reading from a temporary file.
 */
package ch.sbb.releasetrain;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import ch.sbb.releasetrain.git.GitClientImpl;
import ch.sbb.releasetrain.git.GitRepo;
import ch.sbb.releasetrain.utils.csv.CSVXLSReaderImpl;
import ch.sbb.releasetrain.utils.models.MailReceiver;
import org.eclipse.jgit.api.Git;
import org.junit.Test;

public class ReleasetrainTest {

  @Test
  public void mailReceiversSortByEmailAndEqualByFields() {
    // The TreeSet decides duplicates by compareTo. Two receivers with the same email but different
    // other fields therefore count as one.
    Set<MailReceiver> set = new TreeSet<>();
    set.add(new MailReceiver("Herr", "a@b.ch", true));
    set.add(new MailReceiver("Frau", "a@b.ch", false));
    assertEquals(1, set.size());
    assertEquals(new MailReceiver("Herr", "a@b.ch", true), new MailReceiver("Herr", "a@b.ch", true));
  }

  @Test
  public void gitRepoPushesPullsAndResets() throws Exception {
    File origin = Files.createTempDirectory("origin").toFile();
    // The origin needs a commit on branch train so the clones have a branch to check out.
    Git.init().setDirectory(origin).setInitialBranch("train").call().commit().setMessage("init").call();
    String uri = origin.toURI().toString();
    GitRepo first = new GitClientImpl().gitRepo(uri, "u", "p", "train");
    // Two handles on one origin, each cloning into its own temp directory, act as two separate
    // users.
    GitRepo second = new GitClientImpl().gitRepo(uri, "u", "p", "train");
    first.cloneOrPull();
    second.cloneOrPull();
    Files.writeString(new File(first.directory(), "plan.txt").toPath(), "pushed");
    first.addCommitPush();
    // This pull brings the first handle's pushed file into the second working tree.
    second.cloneOrPull();
    File copy = new File(second.directory(), "plan.txt");
    Files.writeString(copy.toPath(), "local");
    // The local edit is lost because the hard reset goes to origin/train, which the pull just
    // moved to the pushed commit.
    second.reset();
    assertEquals("pushed", Files.readString(copy.toPath()));
  }

  @Test
  public void csvReaderReadsColumnAndMap() throws Exception {
    // The quoted date holds a comma, which must stay inside one field and not split the row.
    String csv = Files.writeString(Files.createTempFile("plan", ".csv"), "name,date\nalpha,\"1, May\"\nbeta,2 May\n").toString();
    CSVXLSReaderImpl reader = new CSVXLSReaderImpl();
    assertEquals(List.of("1, May", "2 May"), reader.getColoumnAsList(csv, "date"));
    assertEquals("1, May", reader.getMapFrom2Coloums(csv, "name", "date").get("alpha"));
  }
}
