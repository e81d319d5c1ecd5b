/*
 * Declares no fields or methods, so an instance carries no data.
 */
package subtitle

class ParseOptions
