package tasks

// Completes its task once, by failure; later attempts are refused.
class TaskSource {
    val task = PendingTask()
    var failure: Exception? = null
        private set

    @Synchronized
    fun trySetFailure(error: Exception): Boolean {
        if (failure != null) return false
        failure = error
        return true
    }
}
