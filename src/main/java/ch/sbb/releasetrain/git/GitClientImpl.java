/*
 * Builds GitRepo handles on JGit. Each handle gets its own temporary working directory and one
 * credentials provider, made from the given user name and password. The first cloneOrPull clones
 * the repository and later calls pull. addCommitPush and reset use the stored Git handle, so
 * cloneOrPull must run first.
 */
package ch.sbb.releasetrain.git;

import java.io.File;
import java.nio.file.Files;

import lombok.SneakyThrows;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.api.ResetCommand.ResetType;
import org.eclipse.jgit.transport.UsernamePasswordCredentialsProvider;

public class GitClientImpl implements GitClient {

    @Override
    @SneakyThrows
    public GitRepo gitRepo(final String uri, final String username, final String password, final String branch) {
        // A new temp directory on every call, so two repos for one URI never share a working tree.
        final File dir = Files.createTempDirectory("releasetrain").toFile();
        final UsernamePasswordCredentialsProvider credentials = new UsernamePasswordCredentialsProvider(username, password);
        return new GitRepo() {
            private Git git;

            @Override
            @SneakyThrows
            public void cloneOrPull() {
                // Null means not cloned yet. The clone's handle is kept for all later calls.
                if (git == null) {
                    git = Git.cloneRepository().setURI(uri).setBranch(branch).setDirectory(dir).setCredentialsProvider(credentials).call();
                } else {
                    git.pull().setCredentialsProvider(credentials).call();
                }
            }

            @Override
            @SneakyThrows
            public void addCommitPush() {
                git.add().addFilepattern(".").call();
                // Staging "." adds new and changed files, and setAll also takes in deletions of
                // tracked files.
                git.commit().setAll(true).setMessage("releasetrain").call();
                git.push().add(branch).setCredentialsProvider(credentials).call();
            }

            @Override
            public File directory() {
                return dir;
            }

            @Override
            @SneakyThrows
            public void reset() {
                // Discards local changes to tracked files.
                git.reset().setMode(ResetType.HARD).setRef("origin/" + branch).call();
            }
        };
    }
}
