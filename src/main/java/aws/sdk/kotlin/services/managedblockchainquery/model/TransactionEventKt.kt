package aws.sdk.kotlin.services.managedblockchainquery.model
