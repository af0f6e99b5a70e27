/*
 * Declares four repository operations: clone or pull, add-commit-push, reset, and access to its
 * local directory.
 */
package ch.sbb.releasetrain.git;

import java.io.File;

public interface GitRepo {
    void cloneOrPull();

    void addCommitPush();

    File directory();

    void reset();
}
