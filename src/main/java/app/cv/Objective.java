package app.cv;

import kotlin.jvm.internal.Intrinsics;

/**
 * The career objective of one CV, one entry per CV.
 */
public final class Objective {
    public int id;
    public final int cvId;
    public String objective;

    public Objective(int id, int cvId, String objective) {
        Intrinsics.checkNotNullParameter(objective, "objective");
        this.id = id;
        this.cvId = cvId;
        this.objective = objective;
    }
}
