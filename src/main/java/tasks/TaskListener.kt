/*
 * Declares one method, removeListener, which takes a PendingTask.
 */
package tasks

interface TaskListener {
    fun removeListener(task: PendingTask)
}
