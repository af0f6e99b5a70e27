/*
 * Declares one factory method returning a GitRepo for a given URI, username, password and branch.
 */
package ch.sbb.releasetrain.git;

public interface GitClient {
    GitRepo gitRepo(final String uri, final String username, final String password, final String branch);
}
