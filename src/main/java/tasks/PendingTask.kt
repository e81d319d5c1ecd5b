/*
 * Declares no fields or methods, so an instance carries no data.
 */
package tasks

class PendingTask
