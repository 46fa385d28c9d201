// Stand-in for the runtime the library imports (aws.smithy.kotlin.runtime.operation): the context
// an operation's serializer and deserializer are handed. Nothing in the library reads from it.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
