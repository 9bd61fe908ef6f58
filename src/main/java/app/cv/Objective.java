package app.cv;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

/**
 * The career objective of one CV, one entry per CV.
 */
@Entity
public final class Objective {
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "cv_id")
    public final int cvId;
    public String objective;

    /**
     * An id of 0 lets Room assign the next key on insert. cvId cannot change after construction.
     */
    public Objective(int id, int cvId, String objective) {
        Intrinsics.checkNotNullParameter(objective, "objective");
        this.id = id;
        this.cvId = cvId;
        this.objective = objective;
    }
}
