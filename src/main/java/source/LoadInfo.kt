/*
 * Declares no fields or methods, so an instance carries no data.
 */
package source

class LoadInfo
