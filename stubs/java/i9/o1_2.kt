// Shim: made-up name i9.o1_2 standing for kotlinx.coroutines.Job.
package i9

import kotlinx.coroutines.Job

interface o1_2 : Job {
    companion object {
        /** The given job under this name (every member hands on to it). */
        @JvmStatic
        fun of(job: Job): o1_2 = job as? o1_2 ?: JobRef(job)
    }

    private class JobRef(val job: Job) : o1_2, Job by job {
        override fun toString(): String = job.toString()
    }
}
