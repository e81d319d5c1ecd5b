// Stand-in for the Flutter embedding's BinaryMessenger.
package Z2

class j
